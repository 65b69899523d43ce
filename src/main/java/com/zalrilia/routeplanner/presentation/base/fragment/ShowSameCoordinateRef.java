/*
 * Opens a SameCoordinateBottomSheetDialog listing the points from the view model's pointsEvent,
 * first dismissing the one the fragment already holds so only one stays open. The array goes under
 * the manage.point argument key, the sheet gets a RouteItemListener bound to the fragment, and the
 * new sheet is stored on the fragment for the next call to dismiss.
 */
package com.zalrilia.routeplanner.presentation.base.fragment;

import app.listeners.RouteItemListener;

import androidx.fragment.app.FragmentManager;

import kotlin.Pair;
import kotlin.Unit;

import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint;
import com.zalrilia.routeplanner.presentation.home.dialog.SameCoordinateBottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.core.os.BundleKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ShowSameCoordinateRef extends FunctionReferenceImpl implements Function1 {

    @Override
    public Object invoke(Object p1) {

        // The payload must be an IPoint array; another type throws ClassCastException.
        IPoint[] mapPoints = (IPoint[])p1;

        BaseManageRouteFragment fragment = ((BaseManageRouteFragment) this.receiver);
        BottomSheetDialogFragment dialog = fragment.sameCoordinateDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        // requireFragmentManager throws IllegalStateException when the fragment is not attached.
        FragmentManager fragmentManager = fragment.requireFragmentManager();
        RouteItemListener listener = new RouteItemListener(fragment);
        SameCoordinateBottomSheetDialog dialog2 = new SameCoordinateBottomSheetDialog();

        dialog2.setArguments(BundleKt.bundleOf(
                new Pair<>("manage.point", mapPoints)
        ));
        dialog2.itemListener = listener;

        dialog2.show(fragmentManager, "SameCoordinateBottomSheetDialog");
        fragment.sameCoordinateDialog = dialog2;

        return Unit.INSTANCE;
    }

    public ShowSameCoordinateRef(Object obj) {
        super(1, obj, BaseManageRouteFragment.class, "showSameCoordinateDialog",
                "showSameCoordinateDialog([Lcom/zalrilia/routeplanner/data/entity/presentation/route/point/IPoint;)V", 0);
    }
}
