/*
 * Shows a terms page in a web view once network access is confirmed, and otherwise shows a generic
 * error. createViewBinding builds the toolbar-and-web-view binding, and onViewCreated reads it
 * back through the base class field. When connected, it loads a fixed address with JavaScript on
 * and attaches a client. The client turns the loading state on when a page starts and off when it
 * finishes, and hands tapped links to outside apps. The view model is made lazily from this
 * fragment's own factory and store, and is exposed to the base class through getWebViewModel.
 */
package com.zalrilia.routeplanner.presentation.terms;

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
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.auth.otp.ViewClickListener;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseFragment;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseWebViewFragment;
import com.google.android.material.appbar.MaterialToolbar;

import app.binding.WebViewBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import garvefen.UiState;

import app.terms.TermAndConditionViewModel;

import app.common.AppUtils;

import app.route.viewmodel.BaseWebViewModel;

public final class TermsFragment extends BaseWebViewFragment {

    /**
     * Built on the first getValue call by ViewModelLambda, so the view model is tied to this
     * fragment's ViewModelStore.
     */
    public final Lazy<TermAndConditionViewModel> viewModel = LazyKt.lazy(new ViewModelLambda());
    public final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String str) {
            super.onPageFinished(view, str);
            // Paired with onPageStarted: the first flag is true when a page starts loading and
            // false here when it finishes, so the loading state is cleared.
            TermsFragment.this.handleDialogEvent(new UiState.Loading(false, false, 2));
        }

        @Override
        public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
            TermsFragment.this.handleDialogEvent(new UiState.Loading(true, false, 2));
        }

        // Links are handed to an external app instead of being loaded in the web view
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // A null request or null URL leaves uri null, and returning false then lets the web
            // view handle the load itself.
            String uri = null;
            Context context;
            if (request != null) {
                Uri url = request.getUrl();
                if (url != null) {
                    uri = url.toString();
                }
            }
            if (uri == null) {
                return false;
            }
            try {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(uri));
                // Without a context nothing is opened, but true is still returned, so the web view
                // does not load the link either.
                if (view == null || (context = view.getContext()) == null) {
                    return true;
                }
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException unused) {
                return false;
            }
        }
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        setWindowBackground(R.color.background_100);
        // checkNotNull throws a NullPointerException if the binding has not been set by this
        // point.
        ViewBinding viewBinding = this.viewBinding;
        Intrinsics.checkNotNull(viewBinding);
        MaterialToolbar materialToolbar = ((WebViewBinding) viewBinding).toolbar;
        materialToolbar.setNavigationOnClickListener(new ViewClickListener(this, 20));
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Only a connected device loads the page; otherwise no URL is loaded, no client is
        // attached and showGenericError(null) runs instead.
        if (AppUtils.isNetworkConnected(requireContext)) {
            ViewBinding viewBinding2 = this.viewBinding;
            Intrinsics.checkNotNull(viewBinding2);
            WebView webView = ((WebViewBinding) viewBinding2).webView;
            webView.loadUrl("https://routeplanner.example/terms-and-conditions/");
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(this.webViewClient);
            return;
        }
        showGenericError(null);
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_terms, parent, false);
        // id always holds the view being looked up, so the exception below names the first child
        // that was not found.
        int id = R.id.fTermsToolbar;
        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.fTermsToolbar);
        if (toolbar != null) {
            id = R.id.fTermsWebView;
            WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.fTermsWebView);
            if (webView != null) {
                // The layout's root must be a LinearLayoutCompat, or this cast throws a
                // ClassCastException.
                return new WebViewBinding((LinearLayoutCompat) view, toolbar, webView);
            }
        }
        // A required child view is missing from the layout
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public BaseWebViewModel getWebViewModel() {
        // Reading the lazy value here forces the view model to be created on the first call.
        return (TermAndConditionViewModel) this.viewModel.getValue();
    }

    private final class ViewModelLambda extends Lambda<TermAndConditionViewModel> implements Function0<TermAndConditionViewModel> {
        ViewModelLambda() {
            super(0);
        }

        @Override
        public TermAndConditionViewModel invoke() {
            TermsFragment fragment = TermsFragment.this;
            ViewModelProvider.Factory viewModelFactory = fragment.getViewModelFactory();
            ViewModelStore viewModelStore = fragment.getViewModelStore();
            // ViewModelProvider.get returns the instance already held in this store for the class
            // if there is one, and creates it through the factory otherwise.
            ViewModel viewModel = new ViewModelProvider(viewModelStore, viewModelFactory).get(TermAndConditionViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this, \u2026rmsViewModel::class.java)");
            return (TermAndConditionViewModel) viewModel;
        }
    }
}
