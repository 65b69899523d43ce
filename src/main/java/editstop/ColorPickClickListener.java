package editstop;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.common.type.MarkerColors;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseFragment;
import com.zalrilia.routeplanner.presentation.dialog.stop_color_dialog.StopColorDialogFragment;
import com.zalrilia.routeplanner.presentation.route.fragment.edit_stop_new.EditStopFragment;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import app.ui.callback.ListListener;

/**
 * Kind 0 opens the stop colour dialog, preselected from the clicked view's tint. Any other kind
 * shows the arrival-window alert.
 */
public final class ColorPickClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final EditStopFragment fragment;

    public ColorPickClickListener(EditStopFragment editStopFragment, int i) {
        this.kind = i;
        this.fragment = editStopFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                EditStopFragment fragment = this.fragment;
                EditStopFragment companion = EditStopFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                Object[] args = new Object[1];
                ColorStateList backgroundTintList = view.getBackgroundTintList();
                Integer defaultColor;
                if (backgroundTintList == null) {
                    defaultColor = null;
                } else {
                    defaultColor = backgroundTintList.getDefaultColor();
                }
                // A view without a background tint list throws here, so kind 0 needs a tinted
                // view.
                Intrinsics.checkNotNull(defaultColor);
                // drop the alpha channel before formatting as a hex colour
                args[0] = defaultColor.intValue() & 0xffffff;
                // Zero-padded uppercase hex, e.g. 0xFF00A0FF & 0xFFFFFF gives 0x00A0FF, formatted
                // "#00A0FF".
                String hex = String.format("#%06X", Arrays.copyOf(args, 1));
                Intrinsics.checkNotNullExpressionValue(hex, "format(format, *args)");
                MarkerColors markerColor = MarkerColors.Companion.findColorByHex(hex);
                ListListener listener = fragment.markerColorListener;
                DialogFragment stopColorDialogFragment = new StopColorDialogFragment(markerColor, listener);
                // Style 2 is DialogFragment.STYLE_NO_FRAME.
                stopColorDialogFragment.setStyle(2, R.style.Theme_Delm8_85PercentWidthTransparentDialog);
                // Back press and outside touches do not dismiss this dialog.
                stopColorDialogFragment.setCancelable(false);
                stopColorDialogFragment.show(childFragmentManager, "StopColorDialogFragment");
                return;
            }
            default: {
                EditStopFragment fragment = this.fragment;
                EditStopFragment companion = EditStopFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Both alert button actions return Unit and have no other effect.
                BaseFragment.showSimpleAlertDialog$default(fragment, null, fragment.getString(R.string.choose_your_intended_arrival_time_window), null, null, ArrivalWindowAlertPositiveAction.INSTANCE, ArrivalWindowAlertNegativeAction.INSTANCE, 13, null);
                return;
            }
        }
    }
}
