/*
 * Shows the privacy policy page in a web view and passes any link the user taps to an external app
 * instead of following it inside the page. The view binding holds a toolbar and a web view, and it
 * is built in createViewBinding before onViewCreated wires them up. The page is loaded only when
 * the device reports a network connection; otherwise the no-network state is shown. The page
 * client turns page start and finish into loading on and off events through handleDialogEvent. The
 * view model is created lazily on first access and is exposed to the base class as its web view
 * model.
 */
package com.zalrilia.routeplanner.presentation.privacy;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.auth.otp.ViewClickListener;

import app.binding.WebViewBinding;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseFragment;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseWebViewFragment;
import com.google.android.material.appbar.MaterialToolbar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.privacy.PrivacyPolicyViewModel;

import garvefen.UiState;

import hashutil.StringFormatter;

import app.common.AppUtils;

import app.route.viewmodel.BaseWebViewModel;

public final class PrivacyFragment extends BaseWebViewFragment {
    /**
     * Holds the view model lazily, so it is only resolved from the fragment's store when
     * getWebViewModel first calls getValue, after the factory and store are available.
     */
    public final Lazy<PrivacyPolicyViewModel> viewModel;
    public final WebViewClient webViewClient;

    public PrivacyFragment() {
        // Arity-zero lambda run by the Lazy at most once; it builds the view model with the
        // fragment's own factory and store.
        final class PrivacyViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                final PrivacyFragment fragment = PrivacyFragment.this;
                final ViewModelProvider.Factory factory = fragment.getViewModelFactory();
                final ViewModelStore viewModelStore = fragment.getViewModelStore();
                final String canonicalName = PrivacyPolicyViewModel.class.getCanonicalName();
                // Local and anonymous classes have no canonical name, so without it no stable
                // store key could be built.
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // The key is the default-key prefix plus the canonical class name, so a later
                // lookup of the same class in this store returns this same instance.
                return new ViewModelProvider(viewModelStore, factory).get(StringFormatter.format("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName), PrivacyPolicyViewModel.class);
            }

            public PrivacyViewModelInitializer() {
                super(0);
            }
        }
        viewModel = LazyKt.lazy(new PrivacyViewModelInitializer());
        webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Clears the loading state once the page has finished, which pairs with the
                // loading event raised in onPageStarted.
                handleDialogEvent(new UiState.Loading(false, false, 2));
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                handleDialogEvent(new UiState.Loading(true, false, 2));
            }

            // Links are opened in an external app instead of inside the web view
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String intentUrl = null;
                if (request != null) {
                    final Uri url = request.getUrl();
                    if (url != null) {
                        intentUrl = url.toString();
                    }
                }
                if (intentUrl != null) {
                    try {
                        final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(intentUrl));
                        // With no view or context, no activity is started, but the method still
                        // returns true, so the web view does not load the link either.
                        final Context context = view == null ? null : view.getContext();
                        if (context != null) {
                            context.startActivity(intent);
                        }
                        return true;
                    } catch (ActivityNotFoundException ex) {
                        // Returning false when no app can handle the link lets the web view load
                        // it in place.
                        return false;
                    }
                }
                return false;
            }
        };
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        setWindowBackground(R.color.background_100);
        // The binding exists only after createViewBinding has run, and the non-null check fails at
        // once if it has not.
        ViewBinding viewBinding = this.viewBinding;
        Intrinsics.checkNotNull(viewBinding);
        WebViewBinding webBinding = (WebViewBinding) viewBinding;
        webBinding.toolbar.setNavigationOnClickListener(new ViewClickListener(this, 16));
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Without a connection the page is never requested, and no client is set on the web view.
        if (AppUtils.isNetworkConnected(context)) {
            ViewBinding viewBinding1 = this.viewBinding;
            Intrinsics.checkNotNull(viewBinding1);
            final WebView webView = ((WebViewBinding) viewBinding1).webView;
            webView.loadUrl("https://app.example/privacy/");
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(webViewClient);
        } else {
            showNoNetwork(null);
        }
    }

    @Override
    public BaseWebViewModel getWebViewModel() {
        // The first call triggers the lazy initializer shown in the constructor.
        return viewModel.getValue();
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final View view = inflater.inflate(R.layout.fragment_privacy, parent, false);
        // The id variable tracks the current lookup, so on failure the exception names the first
        // view that could not be found.
        int id = R.id.fPrivacyToolbar;
        final MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
        if (toolbar != null) {
            id = R.id.fPrivacyWebView;
            final WebView webView = ViewBindings.findChildViewById(view, id);
            if (webView != null) {
                return new WebViewBinding((LinearLayoutCompat) view, toolbar, webView);
            }
        }
        // Reached when either the toolbar or the web view is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
