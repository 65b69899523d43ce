/*
 * Offers a shared TypeHandler for TargetN8 inputs with a HandlerContext argument. Loading the
 * class builds two annotations, values 1 and 2. The first goes alone into a HashMap keyed by its
 * annotation type. The second is declared as TagAnnotation and passed with a new HashMap to c_2.c.
 */
package app.support;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import builders.AnnotationBuilder;
import handlers.HandlerContext;
import handlers.TypeHandler;

public final class AnnotationHandler9 implements TypeHandler {
    /**
     * Created before the static block runs, since static initializers follow textual order.
     */
    public static final AnnotationHandler9 INSTANCE = new AnnotationHandler9();

    // Builds annotations numbered 1 to 2.
    static {
        AnnotationBuilder builder1 = new AnnotationBuilder(3, (android.support.v4.media.b_2) null);
        builder1.value = 1;
        Annotation annotation1 = builder1.build();
        Map map1 = new HashMap<>();
        map1.put(annotation1.annotationType(), annotation1);
        Collections.unmodifiableMap(new HashMap<>(map1));
        AnnotationBuilder builder2 = new AnnotationBuilder(3, (android.support.v4.media.b_2) null);
        builder2.value = 2;
        TagAnnotation annotation2 = builder2.build();
        HashMap map2 = new HashMap<>();
        android.support.v4.media.c_2.c(annotation2, map2, annotation2, map2);
    }

    @Override
    public final void handle(Object input, Object arg) {
        // Mismatched argument types throw ClassCastException at these casts; null passes both.
        TargetN8 targetN8 = (TargetN8) input;
        HandlerContext context = (HandlerContext) arg;
        throw null;
    }
}
