package app.ui.base;

import android.content.DialogInterface;

public final class PositiveClickListener implements DialogInterface.OnClickListener {
    public final nk.a_2 onPositive;

    public PositiveClickListener(nk.a_2 onPositive) {
        this.onPositive = onPositive;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        v6.a_2.g(onPositive, "$onPositive");
        onPositive.invoke();
    }
}
