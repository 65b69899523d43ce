/*
 * Abstract generic base holding a mutable position that starts at 1.
 */
package media2;

import android.support.v4.media.e_2;

public abstract class MediaBase<T> extends e_2<Object, T> {
    public long position = 1;
}
