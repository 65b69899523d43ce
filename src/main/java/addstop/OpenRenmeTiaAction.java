/*
 * A zero-argument callback that starts RenmeTiaActivity through the add-stop fragment's
 * activityResultLauncher, so the activity's result goes to the callback that launcher was
 * registered with.
 */
package addstop;

import android.content.Intent;

import kotlin.Unit;

import com.zalrilia.routeplanner.presentation.postcodescanner.RenmeTiaActivity;
import com.zalrilia.routeplanner.presentation.route.fragment.add_stop.AddStopFragment;

public final class OpenRenmeTiaAction extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
    public final AddStopFragment fragment;

    public OpenRenmeTiaAction(AddStopFragment addStopFragment) {
        super(0);
        this.fragment = addStopFragment;
    }

    @Override
    public Unit invoke() {
        // requireContext() throws if the fragment isn't attached, so invoke only while it is. The
        // null argument means no launch options.
        this.fragment.activityResultLauncher.launch(new Intent(this.fragment.requireContext(), RenmeTiaActivity.class), null);
        return Unit.INSTANCE;
    }
}
