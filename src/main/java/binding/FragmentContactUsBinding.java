/*
 * Holds the contact-us screen's three views as final fields handed in by the constructor, with
 * getRoot returning the LinearLayoutCompat root as a plain View.
 */
package binding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/** Binding for R.layout.fragment_contact_us: the toolbar above the contact page's web view. */
public final class FragmentContactUsBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final MaterialToolbar fContactUsToolbar;
    public final WebView fContactUsWebView;

    /**
     * Stores the views as given, without checking them.
     */
    public FragmentContactUsBinding(LinearLayoutCompat root, MaterialToolbar fContactUsToolbar, WebView fContactUsWebView) {
        this.root = root;
        this.fContactUsToolbar = fContactUsToolbar;
        this.fContactUsWebView = fContactUsWebView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
