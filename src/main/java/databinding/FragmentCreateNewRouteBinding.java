/*
 * Inflates the create-route screen and binds its toolbar, name field and button, failing at once
 * if the layout lacks any of them. inflate looks up each id in turn and builds the binding only
 * when all three are found, while the constructor on its own just stores the views it is given.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import com.zalrilia.routeplanner.R;

/** View binding of res/layout/fragment_create_new_route.xml (CreateNewRouteFragment). */
public final class FragmentCreateNewRouteBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;
    @NonNull
    public final MaterialToolbar fCreateRouteToolbar;
    @NonNull
    public final TextInputEditText fCreateRouteNameEt;
    @NonNull
    public final MaterialButton fCreateRouteBtn;

    public FragmentCreateNewRouteBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialToolbar fCreateRouteToolbar,
                                         @NonNull TextInputEditText fCreateRouteNameEt, @NonNull MaterialButton fCreateRouteBtn) {
        this.rootView = rootView;
        this.fCreateRouteToolbar = fCreateRouteToolbar;
        this.fCreateRouteNameEt = fCreateRouteNameEt;
        this.fCreateRouteBtn = fCreateRouteBtn;
    }

    @NonNull
    public static FragmentCreateNewRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // attachToRoot is false, so the view comes back unattached even when parent is given;
        // parent only supplies layout params and may be null.
        View view = inflater.inflate(R.layout.fragment_create_new_route, parent, false);
        // id is set before each lookup, so on a failure it holds the id that was not found and the
        // exception can name that view.
        int id = R.id.fCreateRouteToolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
        if (toolbar != null) {
            id = R.id.fCreateRouteNameEt;
            TextInputEditText name = ViewBindings.findChildViewById(view, id);
            if (name != null) {
                id = R.id.fCreateRouteBtn;
                MaterialButton button = ViewBindings.findChildViewById(view, id);
                if (button != null) {
                    return new FragmentCreateNewRouteBinding((LinearLayoutCompat) view, toolbar, name, button);
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the toolbar exists but the
        // name field does not, id is R.id.fCreateRouteNameEt and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
