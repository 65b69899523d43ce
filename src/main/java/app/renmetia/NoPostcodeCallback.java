/*
 * Tells the user that no postcode was found. It shows an alert with the no_post_code_found text
 * and an OK button, and then dismisses the progress dialog.
 */
package app.renmetia;

import kotlin.Unit;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.presentation.postcodescanner.RenmeTiaActivity;

import kotlin.jvm.internal.Lambda;

public final class NoPostcodeCallback extends Lambda implements kotlin.jvm.functions.Function0 {
    public final RenmeTiaActivity activity;

    public NoPostcodeCallback(RenmeTiaActivity renmeTiaActivity) {
        super(0);
        this.activity = renmeTiaActivity;
    }

    @Override
    public Object invoke() {
        RenmeTiaActivity renmeTiaActivity = activity;
        // The shared no-op EmptyCallback and ClearCallback fill the last two arguments, so the
        // alert triggers no further work from here.
        renmeTiaActivity.showAlertDialog(null, renmeTiaActivity.getString(R.string.no_post_code_found), renmeTiaActivity.getString(R.string.btn_ok), null, EmptyCallback.INSTANCE, ClearCallback.INSTANCE);
        renmeTiaActivity.dismissProgressDialog();
        return Unit.INSTANCE;
    }
}
