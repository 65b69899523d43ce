/*
 * Exposes one shared TypeHandler for ModelC through INSTANCE. Loading the class builds five tag
 * annotations, tags 1 to 5, each from its own AnnotationBuilder. Tags 1 to 4 are each placed in a
 * map keyed by their annotation type. Tag 5 is held as a FieldTag and given with an empty HashMap
 * to c_2.c. handle takes its target and context as Objects and casts them to ModelC and
 * HandlerContext.
 */
package app.support;

import builders.AnnotationBuilder;
import encoders.HandlerContext;
import encoders.TypeHandler;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ActionHandlerC implements TypeHandler {
    /**
     * Created before the static block runs, because static initializers execute in the order they
     * appear.
     */
    public static final ActionHandlerC INSTANCE = new ActionHandlerC();

    // One tag annotation per field, numbered from 1.
    static {
        // Each tag gets a fresh builder, so setting tag here cannot affect the annotations built
        // after it.
        AnnotationBuilder firstBuilder = new AnnotationBuilder(3, (android.support.v4.media.b_2) null);
        firstBuilder.tag = 1;
        Annotation firstAnnotation = firstBuilder.build();
        Map firstMap = new HashMap<>();
        firstMap.put(firstAnnotation.annotationType(), firstAnnotation);
        Collections.unmodifiableMap(new HashMap<>(firstMap));
        AnnotationBuilder secondBuilder = new AnnotationBuilder(3, (android.support.v4.media.b_2) null);
        secondBuilder.tag = 2;
        Annotation secondAnnotation = secondBuilder.build();
        Map secondMap = new HashMap<>();
        secondMap.put(secondAnnotation.annotationType(), secondAnnotation);
        Collections.unmodifiableMap(new HashMap<>(secondMap));
        AnnotationBuilder thirdBuilder = new AnnotationBuilder(3, (android.support.v4.media.b_2) null);
        thirdBuilder.tag = 3;
        Annotation thirdAnnotation = thirdBuilder.build();
        Map thirdMap = new HashMap<>();
        thirdMap.put(thirdAnnotation.annotationType(), thirdAnnotation);
        Collections.unmodifiableMap(new HashMap<>(thirdMap));
        AnnotationBuilder fourthBuilder = new AnnotationBuilder(3, (android.support.v4.media.b_2) null);
        fourthBuilder.tag = 4;
        Annotation fourthAnnotation = fourthBuilder.build();
        Map fourthMap = new HashMap<>();
        fourthMap.put(fourthAnnotation.annotationType(), fourthAnnotation);
        Collections.unmodifiableMap(new HashMap<>(fourthMap));
        AnnotationBuilder fifthBuilder = new AnnotationBuilder(3, (android.support.v4.media.b_2) null);
        fifthBuilder.tag = 5;
        // Tag 5 skips the per-tag map used for tags 1 to 4 and goes with a new empty HashMap to
        // c_2.c.
        FieldTag lastTag = fifthBuilder.build();
        HashMap lastMap = new HashMap<>();
        android.support.v4.media.c_2.c(lastTag, lastMap, lastTag, lastMap);
    }

    @Override
    public final void handle(Object target, Object context) {
        // Any target that is not a ModelC makes this cast throw ClassCastException.
        ModelC model = (ModelC) target;
        HandlerContext handlerContext = (HandlerContext) context;
        throw null;
    }
}
