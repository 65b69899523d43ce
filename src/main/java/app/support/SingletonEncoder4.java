/*
 * Supplies one shared TypeHandler for OneFieldEvent values; class loading builds a single FieldTag
 * and passes it with an empty HashMap to c_2.c.
 */
package app.support;

import builders.AnnotationBuilder;
import encoders.HandlerContext;
import encoders.TypeHandler;

import java.util.HashMap;

public final class SingletonEncoder4 implements TypeHandler {
   public static final SingletonEncoder4 INSTANCE = new SingletonEncoder4();

   // Builds the field tag 1.
   static {
      AnnotationBuilder builder1 = new AnnotationBuilder(3, (android.support.v4.media.b_2) null);
      builder1.tag = 1;
      FieldTag lastTag = builder1.build();
      HashMap lastTags = new HashMap<>();
      android.support.v4.media.c_2.c(lastTag, lastTags, lastTag, lastTags);
   }

   @Override
   public final void encode(Object value, Object context) {
      // A non-null value that is not a OneFieldEvent fails this cast with ClassCastException.
      OneFieldEvent event = (OneFieldEvent) value;
      HandlerContext handlerContext = (HandlerContext) context;
      throw null;
   }
}
