/*
 * Routes a newly available image from a reader to one of three handlers chosen by kind, with
 * target cast to the type that branch needs.
 */
package app.flow;

import java.util.Objects;

public final class ImageDispatcher implements b0.a1_2.a_2 {
    public final Object target;
    public final int kind;

    public ImageDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(b0.a1_2 imageReader) {
        // Kind 0 completes a future with one image, and kind 1 hands the reader to y0_2.h under
        // its lock m. Any other kind, such as 2, buffers the image in an a0.a_2 or forwards it
        // there.
        switch (kind) {
            case 0:
                androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) target;
                try {
                    androidx.camera.core.j_2 acquired = imageReader.e();
                    if (acquired != null) {
                        // Closes the image if the completer does not take it.
                        if (!completer.set(acquired)) {
                            acquired.close();
                        }
                    } else {
                        // A null image and an IllegalStateException from acquiring or setting both
                        // fail the completer instead of propagating.
                        completer.setException(new IllegalStateException("Unable to acquire image"));
                    }
                } catch (IllegalStateException e) {
                    completer.setException(e);
                }
                break;
            case 1:
                y0_2 reader = (y0_2) target;
                synchronized (reader.m) {
                    reader.h(imageReader);
                }
                break;
            default:
                a0.a_2 _this = ((a0.a_2) target);
                androidx.camera.core.j_2 image = imageReader.j();
                // A null image here throws NullPointerException before anything is queued.
                Objects.requireNonNull(image);
                c3.b_2.K();
                // While b is null, images are queued in the list a rather than passed on.
                if (_this.b == null) {
                    _this.a.add(image);
                } else {
                    _this.a(image);
                }
                break;
        }
    }
}
