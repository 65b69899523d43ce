package hc;

import android.graphics.Bitmap;
import android.os.RemoteException;

/** Stand-in for Google Maps' IBitmapDescriptorFactoryDelegate under its obfuscated name hc.k_2: N(bitmap) = fromBitmap. */
public interface k_2 {
    ac.b_2 N(Bitmap bitmap) throws RemoteException;
}
