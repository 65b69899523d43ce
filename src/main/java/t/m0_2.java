package t;

import com.google.android.gms.tasks.OnFailureListener;

/** R8's merged stateless listeners, as AppUtils names them: x_3 prints a failed task's error. */
public final class m0_2 implements OnFailureListener {
    public static final m0_2 x_3 = new m0_2();

    @Override
    public void onFailure(Exception e) {
        e.printStackTrace();
    }
}
