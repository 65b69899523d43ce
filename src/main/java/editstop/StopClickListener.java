/*
 * Click handler for the edit-stop fragment that calls resetState on the fragment's view model. The
 * kind value selects a switch branch, but both branches run the same call, so every kind behaves
 * the same.
 */
package editstop;

import android.view.View;

import com.zalrilia.routeplanner.presentation.route.fragment.edit_stop_new.EditStopFragment;

import kotlin.jvm.internal.Intrinsics;

public final class StopClickListener implements View.OnClickListener {
    /**
     * Any value is accepted; 0 and all other values reach identical code.
     */
    public final int kind;
    public final EditStopFragment fragment;

    public StopClickListener(EditStopFragment editStopFragment, int i) {
        this.kind = i;
        this.fragment = editStopFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                EditStopFragment fragment = this.fragment;
                // This throws if the listener was built with a null fragment.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().resetState();
                return;
            }
            default: {
                EditStopFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().resetState();
                return;
            }
        }
    }
}
