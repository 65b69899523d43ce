/*
 * Wraps the single frame layout inflated from activity_container, which is both the root and the
 * only bound view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.zalrilia.routeplanner.R;

/** Binding for R.layout.activity_container: one frame (R.id.aContainer) that a host activity puts its fragment in. */
public final class ActivityContainerBinding implements ViewBinding {
    public final FrameLayout aContainer;

    public ActivityContainerBinding(FrameLayout aContainer) {
        this.aContainer = aContainer;
    }

    @Override
    public View getRoot() {
        return aContainer;
    }

    public static ActivityContainerBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the inflated root unattached, and the cast
        // throws if that root is not a FrameLayout.
        return new ActivityContainerBinding((FrameLayout) inflater.inflate(R.layout.activity_container, null, false));
    }
}
