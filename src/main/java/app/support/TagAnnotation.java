package app.support;

/**
 * The field tag as the handlers in this package take it.
 */
public interface TagAnnotation extends FieldTag {
}
