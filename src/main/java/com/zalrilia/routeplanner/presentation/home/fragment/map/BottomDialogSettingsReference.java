package com.zalrilia.routeplanner.presentation.home.fragment.map;

import ck.q_2;

import com.zalrilia.routeplanner.data.entity.presentation.dialog.BottomDialogSettingsUI;

import nk.l_2;

import ok.h_2;

/**
 * Passes each settings update from the view model to applyBottomDialogSettings on the fragment.
 */
public final class BottomDialogSettingsReference extends h_2 implements l_2 {
    public BottomDialogSettingsReference(Object cls) {
        super(1, cls, HomeMapFragment.class, "onBottomDialogSettingsChanged", "onBottomDialogSettingsChanged(Lcom/zalrilia/routeplanner/data/entity/presentation/dialog/BottomDialogSettingsUI;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        BottomDialogSettingsUI p0 = (BottomDialogSettingsUI) obj;
        ((HomeMapFragment) this.receiver).applyBottomDialogSettings(p0);
        return q_2.a;
    }
}
