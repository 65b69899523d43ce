/*
 * Exposes one shared TypeHandler for ModelH through INSTANCE. Loading the class builds a single
 * FieldTag with tag 1 and hands it, with an empty HashMap, to c_2.c. handle casts its Object
 * arguments to ModelH and HandlerContext.
 */
package app.support;

import builders.AnnotationBuilder;
import encoders.HandlerContext;
import encoders.TypeHandler;

import java.util.HashMap;

public final class ActionHandlerH implements TypeHandler {
    public static final ActionHandlerH INSTANCE = new ActionHandlerH();

    // A single tag annotation, numbered 1.
    static {
        AnnotationBuilder builder = new AnnotationBuilder(3, (android.support.v4.media.b_2) null);
        builder.tag = 1;
        FieldTag tag = builder.build();
        HashMap map = new HashMap<>();
        android.support.v4.media.c_2.c(tag, map, tag, map);
    }

    @Override
    public final void handle(Object target, Object context) {
        ModelH model = (ModelH) target;
        HandlerContext handlerContext = (HandlerContext) context;
        throw null;
    }
}
