package androidx.camera.core;

import android.net.Uri;

/**
 * Stand-in for CameraX's ImageCapture under its obfuscated name h_2 (see ImageCapture): g_2 its Builder
 * (c() = build), m_2 its OnImageSavedCallback (b = onImageSaved, a = onError), o_2 its OutputFileResults
 * (a = the saved Uri).
 */
public final class h_2 extends ImageCapture {

    public static final class g_2 {
        public h_2 c() {
            return new h_2();
        }
    }

    public interface m_2 {
        void b(o_2 outputFileResults);

        void a(app.flow.k0_2 exception);
    }

    public static final class o_2 {
        public final Uri a;

        public o_2(Uri savedUri) {
            this.a = savedUri;
        }
    }
}
