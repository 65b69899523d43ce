/*
 * Lets exactly one field value be written through a target writer and refuses a second value on
 * the same context. Mode 0 writes to a FieldWriter and any other mode to a StreamFieldWriter, and
 * booleans go out as the ints 1 and 0. Callers set fieldDescriptor and flag before encoding,
 * because every write passes them on to the writer.
 */
package app.support;

import encoders.EncoderException;
import encoders.FieldSpec;
import encoders.ValueContext;
import writers.StreamFieldWriter;

import java.io.IOException;

public class ValueEncoderContext implements ValueContext {
   public FieldSpec fieldDescriptor;
   public final Object target;
   public final int mode;
   public boolean flag;
   /**
    * Set before the write itself, so a write that throws still counts and the context refuses any
    * further value.
    */
   public boolean valueEncoded;

   public ValueEncoderContext(Object target, int mode) {
      this.mode = mode;
      this.valueEncoded = false;
      this.flag = false;
      this.target = target;
   }

   @Override
   public ValueContext encodeString(String value) throws IOException {
      switch (this.mode) {
         case 0:
            // The check comes before anything is written, so a second call leaves the target
            // untouched.
            if (this.valueEncoded) {
               throw new EncoderException("Cannot encode a second value in the ValueEncoderContext");
            }

            this.valueEncoded = true;
            ((FieldWriter)this.target).encodeString(this.fieldDescriptor, value, this.flag);
            return this;
         default:
            this.markEncoded();
            ((StreamFieldWriter)this.target).encodeString(this.fieldDescriptor, value, this.flag);
            return this;
      }
   }

   @Override
   public ValueContext encodeBoolean(boolean value) throws IOException {
      switch (this.mode) {
         case 0:
            if (this.valueEncoded) {
               throw new EncoderException("Cannot encode a second value in the ValueEncoderContext");
            }

            this.valueEncoded = true;
            ((FieldWriter)this.target).encodeInt(this.fieldDescriptor, value ? 1 : 0, this.flag);
            return this;
         default:
            this.markEncoded();
            ((StreamFieldWriter)this.target).encodeInt(this.fieldDescriptor, value ? 1 : 0, this.flag);
            return this;
      }
   }

   /**
    * Applies the same single-value guard as the inline mode 0 checks, throwing EncoderException on
    * any call after the first.
    */
   public void markEncoded() {
      if (this.valueEncoded) {
         throw new EncoderException("Cannot encode a second value in the ValueEncoderContext");
      } else {
         this.valueEncoded = true;
      }
   }
}
