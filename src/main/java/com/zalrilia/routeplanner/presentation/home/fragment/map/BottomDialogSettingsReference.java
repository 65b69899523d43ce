/*
 * Forwards each bottom-dialog settings value from the view model to the fragment's
 * applyBottomDialogSettings, which chooses the new-route sheet's state and peek height. The name
 * and signature given to the superclass only describe the reference, and invoke calls
 * applyBottomDialogSettings directly.
 */
package com.zalrilia.routeplanner.presentation.home.fragment.map;

import kotlin.Unit;

import com.zalrilia.routeplanner.data.entity.presentation.dialog.BottomDialogSettingsUI;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BottomDialogSettingsReference extends FunctionReferenceImpl implements Function1 {
    public BottomDialogSettingsReference(Object cls) {
        super(1, cls, HomeMapFragment.class, "onBottomDialogSettingsChanged", "onBottomDialogSettingsChanged(Lcom/zalrilia/routeplanner/data/entity/presentation/dialog/BottomDialogSettingsUI;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        BottomDialogSettingsUI p0 = (BottomDialogSettingsUI) obj;
        ((HomeMapFragment) this.receiver).applyBottomDialogSettings(p0);
        return Unit.INSTANCE;
    }
}
