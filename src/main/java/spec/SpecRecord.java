package spec;

import app.support.FieldTag;

import java.lang.annotation.Annotation;

/**
 * Builds the tag property of an encoded field from its number (value, from 1).
 */
public final class SpecRecord {
    public int value;

    /** Kotlin default-arguments constructor: every argument defaulted. */
    public SpecRecord(int defaults, android.support.v4.media.b_2 marker) {
    }

    public FieldTag build() {
        final int number = value;
        return new FieldTag() {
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
