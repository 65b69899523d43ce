/*
 * Holds the auth activity's layout. The root and the fragment container are both
 * FragmentContainerView fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/** AuthActivity's layout (activity_auth): one FragmentContainerView, root and container at once. */
public final class AuthActivityBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView root;
    /**
     * Fragment transactions use this container. The constructor does not check that it is the same
     * view as root.
     */
    @NonNull
    public final FragmentContainerView aAuthContainer;

    public AuthActivityBinding(@NonNull FragmentContainerView root, @NonNull FragmentContainerView aAuthContainer) {
        this.root = root;
        this.aAuthContainer = aAuthContainer;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the root field, not aAuthContainer.
        return root;
    }
}
