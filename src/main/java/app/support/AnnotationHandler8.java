/*
 * Provides a shared TypeHandler for a TargetP7 input and HandlerContext argument. Class loading
 * builds one annotation with value 1, held as TagAnnotation, and hands it twice, with one fresh
 * HashMap, to c_2.c.
 */
package app.support;

import java.util.HashMap;
import builders.AnnotationBuilder;
import handlers.HandlerContext;
import handlers.TypeHandler;

public final class AnnotationHandler8 implements TypeHandler {
    public static final AnnotationHandler8 INSTANCE = new AnnotationHandler8();

    // Builds the annotation numbered 1.
    static {
        AnnotationBuilder builder1 = new AnnotationBuilder(3, (android.support.v4.media.b_2) null);
        builder1.value = 1;
        TagAnnotation annotation1 = builder1.build();
        HashMap map1 = new HashMap<>();
        android.support.v4.media.c_2.c(annotation1, map1, annotation1, map1);
    }

    @Override
    public final void handle(Object input, Object arg) {
        TargetP7 targetP7 = (TargetP7) input;
        HandlerContext context = (HandlerContext) arg;
        throw null;
    }
}
