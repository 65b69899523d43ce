/*
 * Something that returns a node value from getNodeValue().
 */
package nodes;

public interface NodeHolder {
    Object getNodeValue();
}
