// Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime, not served here), with the members as the
// generated bindings of this project call them.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {
    public final Object bindingComponent;
    public final View root;
    public final int localFieldCount;
    private final Runnable rebind = new Runnable() {
        @Override
        public void run() {
            if (E()) {
                C();
            }
        }
    };

    public ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.bindingComponent = bindingComponent;
        this.root = root;
        this.localFieldCount = localFieldCount;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * checkAndCastToBindingComponent: a binding component handed on as Object must be a DataBindingComponent; null
     * stays null.
     */
    public static DataBindingComponent B(Object bindingComponent) {
        if (bindingComponent == null) {
            return null;
        }
        if (!(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The provided bindingComponent parameter must be an instance of "
                    + "DataBindingComponent. See  https://issuetracker.google.com/issues/116541301 for details of why "
                    + "this parameter is not defined as DataBindingComponent");
        }
        return (DataBindingComponent) bindingComponent;
    }

    /** hasPendingBindings. */
    public abstract boolean E();

    /** executeBindings. */
    public abstract void C();

    /** requestRebind: the pending bindings run on the view's thread. */
    public void I() {
        root.removeCallbacks(rebind);
        root.post(rebind);
    }

    /**
     * mapBindings: slot 0 takes the root (when isRoot), and each view below it whose id viewsWithIds maps takes
     * its slot.
     */
    public static void G(DataBindingComponent bindingComponent, View root, Object[] bindings,
                         SparseIntArray viewsWithIds, boolean isRoot) {
        if (isRoot) {
            bindings[0] = root;
        }
        mapChildren(root, bindings, viewsWithIds);
    }

    private static void mapChildren(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        int index = viewsWithIds.get(view.getId(), -1);
        if (index >= 0 && view.getId() != View.NO_ID && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapChildren(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }
}
