/*
 * Binds a LinearLayoutCompat screen with a toolbar and a WebView. All three are stored as public
 * final fields, and getRoot returns the root layout.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class WebViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Arguments come in field order: the root, the toolbar, then the WebView.
   */
  public WebViewBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialToolbar toolbar,
      @NonNull WebView webView) {
    this.root = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
