package t;

import com.google.android.gms.tasks.OnFailureListener;

/** Failure listeners merged under one class; x_3 is recognizePostCode's: a failed recognition is only printed. */
public final class m0_2 implements OnFailureListener {
    public static final m0_2 x_3 = new m0_2();

    @Override
    public void onFailure(Exception e) {
        e.printStackTrace();
    }
}
