/*
 * Exposes one shared TypeHandler for ModelF through INSTANCE. Loading the class builds three tag
 * annotations, tags 1 to 3, each from its own AnnotationBuilder. The first two are each put into a
 * map keyed by their annotation type. The third is held as a FieldTag and passed with an empty
 * HashMap to c_2.c. handle receives its target and context as Objects and casts them to ModelF and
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

public final class ActionHandlerF implements TypeHandler {
    /**
     * Static initializers run in source order, so this instance exists before the tags below are
     * built.
     */
    public static final ActionHandlerF INSTANCE = new ActionHandlerF();

    // One tag annotation per field, numbered from 1.
    static {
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
        FieldTag lastTag = thirdBuilder.build();
        HashMap lastMap = new HashMap<>();
        android.support.v4.media.c_2.c(lastTag, lastMap, lastTag, lastMap);
    }

    @Override
    public final void handle(Object target, Object context) {
        // A target of any other type makes this cast throw ClassCastException.
        ModelF model = (ModelF) target;
        HandlerContext handlerContext = (HandlerContext) context;
        throw null;
    }
}
