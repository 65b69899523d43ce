/*
 * Pairs a MaterialToolbar with a WebView inside a LinearLayoutCompat root and returns the root
 * from getRoot; nothing here configures the WebView.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class WebViewBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialToolbar psWebView2Toolbar;

    @NonNull
    public final WebView psWebView2WebView;

    /**
     * Arguments are stored as given, toolbar then web view; their distinct types make a swapped
     * call fail to compile.
     */
    public WebViewBinding2(@NonNull LinearLayoutCompat rootView,
            @NonNull MaterialToolbar psWebView2Toolbar,
            @NonNull WebView psWebView2WebView) {
        this.rootView = rootView;
        this.psWebView2Toolbar = psWebView2Toolbar;
        this.psWebView2WebView = psWebView2WebView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
