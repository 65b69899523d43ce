package mf;

/** R8's merged task listeners, as AppUtils names them: kind 6 closes the camera frame once the task is done. */
public final class a_2 implements xc.d_2 {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void j(xc.i_2 task) {
        ((androidx.camera.core.ImageProxy) target).close();
    }
}
