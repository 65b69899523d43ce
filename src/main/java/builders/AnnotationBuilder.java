package builders;

import app.support.FieldTag;
import app.support.TagAnnotation;

import java.lang.annotation.Annotation;

/**
 * Builds the tag property of an encoded field. Callers set the tag number (as tag or value; numbering starts at 1).
 */
public final class AnnotationBuilder {
    public int tag;
    public int value;

    /** Kotlin default-arguments constructor: every argument defaulted. */
    public AnnotationBuilder(int defaults, android.support.v4.media.b_2 marker) {
    }

    public TagAnnotation build() {
        final int number = tag != 0 ? tag : value;
        return new TagAnnotation() {
            @Override
            public int tag() {
                return number;
            }

            @Override
            public Class<? extends Annotation> annotationType() {
                return FieldTag.class;
            }
        };
    }
}
