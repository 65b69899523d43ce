/*
 * Supplies one shared TypeHandler for FourFieldEntry values. At class load, each tag but the last
 * goes into its own one-entry map keyed by annotation type, and the last tag is passed with an
 * empty HashMap to c_2.c.
 */
package app.support;

import builders.AnnotationBuilder;
import encoders.HandlerContext;
import encoders.TypeHandler;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class SingletonEncoder6 implements TypeHandler {
   /**
    * Static initializers run in textual order, so INSTANCE already exists when the static block
    * runs.
    */
   public static final SingletonEncoder6 INSTANCE = new SingletonEncoder6();

   // Builds the field tags 1 to 4.
   static {
      AnnotationBuilder builder1 = new AnnotationBuilder(3, (android.support.v4.media.b_2) null);
      builder1.tag = 1;
      Annotation tag1 = builder1.build();
      Map tags1 = new HashMap<>();
      tags1.put(tag1.annotationType(), tag1);
      Collections.unmodifiableMap(new HashMap<>(tags1));
      AnnotationBuilder builder2 = new AnnotationBuilder(3, (android.support.v4.media.b_2) null);
      builder2.tag = 2;
      Annotation tag2 = builder2.build();
      Map tags2 = new HashMap<>();
      tags2.put(tag2.annotationType(), tag2);
      Collections.unmodifiableMap(new HashMap<>(tags2));
      AnnotationBuilder builder3 = new AnnotationBuilder(3, (android.support.v4.media.b_2) null);
      builder3.tag = 3;
      Annotation tag3 = builder3.build();
      Map tags3 = new HashMap<>();
      tags3.put(tag3.annotationType(), tag3);
      Collections.unmodifiableMap(new HashMap<>(tags3));
      AnnotationBuilder builder4 = new AnnotationBuilder(3, (android.support.v4.media.b_2) null);
      builder4.tag = 4;
      // build() yields a value assignable to both Annotation and FieldTag; only the last tag is
      // held as a FieldTag.
      FieldTag lastTag = builder4.build();
      HashMap lastTags = new HashMap<>();
      android.support.v4.media.c_2.c(lastTag, lastTags, lastTag, lastTags);
   }

   @Override
   public final void encode(Object value, Object context) {
      // A non-null value that is not a FourFieldEntry fails this cast with ClassCastException.
      FourFieldEntry entry = (FourFieldEntry) value;
      HandlerContext handlerContext = (HandlerContext) context;
      throw null;
   }
}
