/*
 * Declares one conversion from an arbitrary value to a MappedResult.
 */
package tasks;

public interface ResultMapper {
    MappedResult toResult(Object value);
}
