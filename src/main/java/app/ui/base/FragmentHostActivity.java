package app.ui.base;

import androidx.fragment.app.FragmentManager;

import com.zalrilia.routeplanner.presentation.base.fragment.BaseFragment;

public abstract class FragmentHostActivity<VB extends androidx.viewbinding.ViewBinding> extends ViewBindingActivity<VB> {

    /**
     * Subclasses must return a non-zero container id; zero makes addFragment throw.
     */
    public abstract int containerViewId();

    public void addFragment(BaseFragment<?> fragment, boolean addToBackStack) {
        FragmentManager fm = getSupportFragmentManager();
        androidx.fragment.app.a_2 ft = new androidx.fragment.app.a_2(fm);
        int containerViewId = this.containerViewId();
        if (containerViewId == 0) {
            throw new IllegalArgumentException ("Must use non-zero containerViewId");
        }
        // operation 2 replaces the content of the container
        ft.e(containerViewId, fragment, null, 2);
        // Back stack entries are named by the fragment's simple class name, so two fragments of
        // one class share a name.
        if (addToBackStack) ft.c(fragment.getClass().getSimpleName());
        ft.i();
    }
}
