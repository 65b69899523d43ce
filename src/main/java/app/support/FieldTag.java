package app.support;

import java.lang.annotation.Annotation;

/**
 * The protobuf tag property of an encoded field, as the builders make it.
 */
public interface FieldTag extends Annotation {
    int tag();
}
