package mf;

/**
 * Completion listeners merged under one class; kind 6 is recognizePostCode's: once recognition is done the camera
 * frame (if any) is closed, so the analyzer gets the next one.
 */
public final class a_2 implements xc.d_2 {
    public final androidx.camera.core.j_2 image;
    public final int kind;

    public a_2(androidx.camera.core.j_2 image, int kind) {
        this.image = image;
        this.kind = kind;
    }

    @Override
    public void j(xc.i_2 task) {
        if (image != null) {
            image.close();
        }
    }
}
