/*
 * Receives the recognised text, rejects null through the Kotlin parameter check, dismisses the
 * progress dialog and then passes the text to the activity's showScanResult.
 */
package app.renmetia;

import kotlin.Unit;

import com.zalrilia.routeplanner.presentation.postcodescanner.RenmeTiaActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ScanTextCallback extends Lambda implements Function1 {
    public final RenmeTiaActivity activity;

    public ScanTextCallback(RenmeTiaActivity renmeTiaActivity) {
        super(1);
        this.activity = renmeTiaActivity;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
        RenmeTiaActivity renmeTiaActivity = this.activity;
        renmeTiaActivity.dismissProgressDialog();
        renmeTiaActivity.showScanResult(str, null);
        return Unit.INSTANCE;
    }
}
