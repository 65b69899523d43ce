package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zalrilia.routeplanner.R;

/** View binding of res/layout/activity_container.xml: the single fragment container of the detail activities. */
public final class ActivityContainerBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView rootView;

    public ActivityContainerBinding(@NonNull FragmentContainerView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return new ActivityContainerBinding((FragmentContainerView) inflater.inflate(R.layout.activity_container, null, false));
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }
}
