/*
 * Provides a shared TypeHandler taking a TargetY input and a HandlerContext argument. On class
 * load it builds four annotations with values 1 to 4. The first three each sit alone in a HashMap
 * keyed by annotationType(). The fourth, declared as TagAnnotation, goes with a new HashMap to
 * c_2.c.
 */
package app.support;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import builders.AnnotationBuilder;
import handlers.HandlerContext;
import handlers.TypeHandler;

public final class AnnotationHandler5 implements TypeHandler {
    /**
     * Initialized before the static block, following the textual order of static initializers.
     */
    public static final AnnotationHandler5 INSTANCE = new AnnotationHandler5();

    // Builds annotations numbered 1 to 4.
    static {
        // Every builder gets the same constructor arguments, 3 and a null typed as b_2; the value
        // field is the only difference.
        AnnotationBuilder builder1 = new AnnotationBuilder(3, (android.support.v4.media.b_2) null);
        builder1.value = 1;
        Annotation annotation1 = builder1.build();
        Map map1 = new HashMap<>();
        map1.put(annotation1.annotationType(), annotation1);
        Collections.unmodifiableMap(new HashMap<>(map1));
        AnnotationBuilder builder2 = new AnnotationBuilder(3, (android.support.v4.media.b_2) null);
        builder2.value = 2;
        Annotation annotation2 = builder2.build();
        Map map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap<>(map2));
        AnnotationBuilder builder3 = new AnnotationBuilder(3, (android.support.v4.media.b_2) null);
        builder3.value = 3;
        Annotation annotation3 = builder3.build();
        Map map3 = new HashMap<>();
        map3.put(annotation3.annotationType(), annotation3);
        Collections.unmodifiableMap(new HashMap<>(map3));
        AnnotationBuilder builder4 = new AnnotationBuilder(3, (android.support.v4.media.b_2) null);
        builder4.value = 4;
        // Typed TagAnnotation, unlike the three before it, and never put into a single-entry map.
        TagAnnotation annotation4 = builder4.build();
        HashMap map4 = new HashMap<>();
        android.support.v4.media.c_2.c(annotation4, map4, annotation4, map4);
    }

    @Override
    public final void handle(Object input, Object arg) {
        // Casts to TargetY and HandlerContext come first; mismatched types throw
        // ClassCastException, nulls do not.
        TargetY targetY = (TargetY) input;
        HandlerContext context = (HandlerContext) arg;
        throw null;
    }
}
