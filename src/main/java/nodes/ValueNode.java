/*
 * Something that returns a value when resolve() is called.
 */
package nodes;

public interface ValueNode {
    Object resolve();
}
