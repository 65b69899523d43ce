package app.renmetia;

import ck.q_2;

import com.zalrilia.routeplanner.presentation.postcodescanner.RenmeTiaActivity;

import nk.l_2;

import ok.i_2;

public final class ScanTextCallback extends i_2 implements l_2 {
    public final RenmeTiaActivity activity;

    public ScanTextCallback(RenmeTiaActivity renmeTiaActivity) {
        super(1);
        this.activity = renmeTiaActivity;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        v6.a_2.g(str, "it");
        RenmeTiaActivity renmeTiaActivity = this.activity;
        // Receives the recognised text as a String. The progress dialog is closed first, then the
        // result is shown with no second argument.
        renmeTiaActivity.dismissProgressDialog();
        renmeTiaActivity.showScanResult(str, null);
        return q_2.a;
    }
}
