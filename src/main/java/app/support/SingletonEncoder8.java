/*
 * Supplies one shared TypeHandler for TwoFieldEntry values. At class load, the first tag goes into
 * a one-entry map keyed by its annotation type, and the second is passed with an empty HashMap to
 * c_2.c.
 */
package app.support;

import builders.AnnotationBuilder;
import encoders.HandlerContext;
import encoders.TypeHandler;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class SingletonEncoder8 implements TypeHandler {
   public static final SingletonEncoder8 INSTANCE = new SingletonEncoder8();

   // Builds the field tags 1 and 2.
   static {
      AnnotationBuilder builder1 = new AnnotationBuilder(3, (android.support.v4.media.b_2) null);
      builder1.tag = 1;
      Annotation tag1 = builder1.build();
      Map tags1 = new HashMap<>();
      tags1.put(tag1.annotationType(), tag1);
      Collections.unmodifiableMap(new HashMap<>(tags1));
      AnnotationBuilder builder2 = new AnnotationBuilder(3, (android.support.v4.media.b_2) null);
      builder2.tag = 2;
      FieldTag lastTag = builder2.build();
      HashMap lastTags = new HashMap<>();
      android.support.v4.media.c_2.c(lastTag, lastTags, lastTag, lastTags);
   }

   @Override
   public final void encode(Object value, Object context) {
      // A non-null value that is not a TwoFieldEntry fails this cast with ClassCastException.
      TwoFieldEntry entry = (TwoFieldEntry) value;
      HandlerContext handlerContext = (HandlerContext) context;
      throw null;
   }
}
