package ac;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for Google Play services' IObjectWrapper (com.google.android.gms.dynamic) under its obfuscated name
 * ac.b_2: an object handed across a binder as a handle. a_2 is its stub, which here is also the wrapper of a
 * local object (ObjectWrapper); a_2.u(binder) = asInterface.
 */
public interface b_2 extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    class a_2 extends Binder implements b_2 {
        public final Object value;

        public a_2(Object value) {
            this.value = value;
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** asInterface: the local wrapper behind the binder, or a handle holding a remote binder. */
        public static b_2 u(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof b_2) {
                return (b_2) local;
            }
            return () -> binder;
        }

        /** The wrapped object of a local handle. */
        public static Object unwrap(b_2 wrapper) {
            if (wrapper instanceof a_2) {
                return ((a_2) wrapper).value;
            }
            throw new IllegalArgumentException("Not a local object wrapper: " + wrapper);
        }
    }
}
