/*
 * Base activity for screens that swap fragments in and out of one container view, whose id each
 * subclass supplies.
 */
package app.ui.base;

import androidx.fragment.app.FragmentManager;

import com.zalrilia.routeplanner.presentation.base.fragment.BaseFragment;

public abstract class FragmentHostActivity<VB extends androidx.viewbinding.ViewBinding> extends ViewBindingActivity<VB> {

    /**
     * Must return a non-zero view id, or addFragment throws IllegalArgumentException.
     */
    public abstract int containerViewId();

    public void addFragment(BaseFragment<?> fragment, boolean addToBackStack) {
        FragmentManager fm = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
        int containerViewId = this.containerViewId();
        if (containerViewId == 0) {
            throw new IllegalArgumentException ("Must use non-zero containerViewId");
        }
        // operation 2 replaces the content of the container
        ft.replace(containerViewId, fragment, null);
        // The back stack entry is tagged with the fragment's simple class name; without it the
        // replaced fragment is not kept for back navigation.
        if (addToBackStack) ft.addToBackStack(fragment.getClass().getSimpleName());
        ft.commit();
    }
}
