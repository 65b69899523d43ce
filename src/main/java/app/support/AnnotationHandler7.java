/*
 * Supplies a shared TypeHandler whose handle method accepts a TargetS6 input with a HandlerContext
 * argument. Loading the class runs a static block that builds nine annotations in order, setting
 * the builder's value field from 1 to 9. The first eight follow one pattern: build, then place the
 * result alone in a new HashMap keyed by its annotationType(). The ninth is declared as
 * TagAnnotation instead. It is passed twice, together with one new HashMap, to c_2.c.
 */
package app.support;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import builders.AnnotationBuilder;
import handlers.HandlerContext;
import handlers.TypeHandler;

public final class AnnotationHandler7 implements TypeHandler {
    /**
     * Assigned during class initialization before the static block below, because static
     * initializers execute top to bottom.
     */
    public static final AnnotationHandler7 INSTANCE = new AnnotationHandler7();

    // Builds annotations numbered 1 to 9.
    static {
        // All nine builders are constructed with the same arguments, 3 and a null typed as b_2, so
        // the value assigned on the following line is what separates them.
        AnnotationBuilder builder1 = new AnnotationBuilder(3, (android.support.v4.media.b_2) null);
        builder1.value = 1;
        Annotation annotation1 = builder1.build();
        Map map1 = new HashMap<>();
        // Keyed by annotationType(), so a map can hold only one annotation of a given type; each
        // map here is new and receives a single entry.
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
        Annotation annotation4 = builder4.build();
        Map map4 = new HashMap<>();
        map4.put(annotation4.annotationType(), annotation4);
        Collections.unmodifiableMap(new HashMap<>(map4));
        AnnotationBuilder builder5 = new AnnotationBuilder(3, (android.support.v4.media.b_2) null);
        builder5.value = 5;
        Annotation annotation5 = builder5.build();
        Map map5 = new HashMap<>();
        map5.put(annotation5.annotationType(), annotation5);
        Collections.unmodifiableMap(new HashMap<>(map5));
        AnnotationBuilder builder6 = new AnnotationBuilder(3, (android.support.v4.media.b_2) null);
        builder6.value = 6;
        Annotation annotation6 = builder6.build();
        Map map6 = new HashMap<>();
        map6.put(annotation6.annotationType(), annotation6);
        Collections.unmodifiableMap(new HashMap<>(map6));
        AnnotationBuilder builder7 = new AnnotationBuilder(3, (android.support.v4.media.b_2) null);
        builder7.value = 7;
        Annotation annotation7 = builder7.build();
        Map map7 = new HashMap<>();
        map7.put(annotation7.annotationType(), annotation7);
        Collections.unmodifiableMap(new HashMap<>(map7));
        // Eighth and last annotation to follow the single-entry map pattern.
        AnnotationBuilder builder8 = new AnnotationBuilder(3, (android.support.v4.media.b_2) null);
        builder8.value = 8;
        Annotation annotation8 = builder8.build();
        Map map8 = new HashMap<>();
        map8.put(annotation8.annotationType(), annotation8);
        Collections.unmodifiableMap(new HashMap<>(map8));
        AnnotationBuilder builder9 = new AnnotationBuilder(3, (android.support.v4.media.b_2) null);
        builder9.value = 9;
        // Declared as TagAnnotation, so build() must yield a type assignable to it.
        TagAnnotation annotation9 = builder9.build();
        // Starts empty; this block uses it only as the second and fourth argument of the call
        // below.
        HashMap map9 = new HashMap<>();
        android.support.v4.media.c_2.c(annotation9, map9, annotation9, map9);
    }

    @Override
    public final void handle(Object input, Object arg) {
        // input must be a TargetS6 and arg a HandlerContext, or the cast throws
        // ClassCastException; a null passes either cast.
        TargetS6 targetS6 = (TargetS6) input;
        HandlerContext context = (HandlerContext) arg;
        throw null;
    }
}
