/*
 * Shows a contact page in a web view under a toolbar, with a back action on the toolbar. On view
 * creation the page is loaded only when the device has a network connection; otherwise the generic
 * error is shown and the web view stays empty. The web view client reports page start and finish
 * to the base fragment's dialog handling as loading states, and hands each link the page navigates
 * to over to another activity. The view model is built lazily in the fragment's own
 * ViewModelStore, and both getters return that one instance.
 */
package com.zalrilia.routeplanner.presentation.home.fragment.contact_us;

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

import binding.FragmentContactUsBinding;

import androidx.viewbinding.ViewBinding;

import com.zalrilia.routeplanner.presentation.base.fragment.BaseFragment;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseWebViewFragment;
import com.google.android.material.appbar.MaterialToolbar;

import app.common.AppUtils;

import app.contact.ContactUsViewModel;

import kotlin.LazyKt;
import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


import kotlin.jvm.internal.Intrinsics;

import app.auth.newpassword.DispatchingClickListener;

import garvefen.UiState;

import androidx.viewbinding.ViewBindings;

import app.route.viewmodel.BaseWebViewModel;

public final class ContactUsFragment extends BaseWebViewFragment {
    /**
     * Set once to 0 in the static initializer; the web view client callbacks read it into locals
     * that do not affect what they do.
     */
    public static final int DEFAULT_INDEX;
    /**
     * Holds the ContactUsViewModel; the first getValue call runs ContactUsViewModelInitializer,
     * and later calls return the same object.
     */
    public final Lazy viewModel;
    /**
     * Built in the constructor but attached to the web view only on the connected path of
     * onViewCreated, so no loading events come from an offline view.
     */
    public final WebViewClient webViewClient;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public BaseWebViewModel getWebViewModel() {
        // The first call resolves the lazy view model, which reads the fragment's ViewModelStore,
        // so it needs the fragment to be attached.
        return (ContactUsViewModel) viewModel.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        setWindowBackground(com.zalrilia.routeplanner.R.color.background_100);
        ViewBinding binding = this.viewBinding;
        // Throws if the base fragment holds no binding at this point; the binding is produced by
        // createViewBinding below.
        Intrinsics.checkNotNull(binding);
        ((FragmentContactUsBinding) binding).fContactUsToolbar.setNavigationOnClickListener(new DispatchingClickListener(this, 9));
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Offline, nothing is loaded and no client is set, so there is no later retry from this
        // method.
        if (AppUtils.isNetworkConnected(context)) {
            ViewBinding webBinding = this.viewBinding;
            Intrinsics.checkNotNull(webBinding);
            WebView webView = ((FragmentContactUsBinding) webBinding).fContactUsWebView;
            webView.loadUrl("https://support.example/contact-us-inapp/");
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(webViewClient);
        } else {
            showGenericError(null);
        }
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup group) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToRoot false; the returned root is handed back inside the binding
        // rather than added to the group here.
        View view = inflater.inflate(com.zalrilia.routeplanner.R.layout.fragment_contact_us, group, false);
        // id always holds the view looked up last, so the exception names the first missing one.
        // If the toolbar is found but the web view is not, id has moved on and the message names
        // fContactUsWebView.
        int id = com.zalrilia.routeplanner.R.id.fContactUsToolbar;
        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, com.zalrilia.routeplanner.R.id.fContactUsToolbar);
        if (toolbar != null) {
            id = com.zalrilia.routeplanner.R.id.fContactUsWebView;
            WebView webView = (WebView) ViewBindings.findChildViewById(view, com.zalrilia.routeplanner.R.id.fContactUsWebView);
            if (webView != null) {
                // The layout's root must be a LinearLayoutCompat or this cast throws
                // ClassCastException.
                return new FragmentContactUsBinding((LinearLayoutCompat) view, toolbar, webView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public BaseWebViewModel getViewModel() {
        return (ContactUsViewModel) viewModel.getValue();
    }

    public ContactUsFragment() {
        // Resolves the view model in this fragment's own store, so it lives as long as that store
        // and is shared by nothing outside the fragment.
        final class ContactUsViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ContactUsFragment fragment = ContactUsFragment.this;
                ViewModelProvider.Factory viewModelFactory = fragment.getViewModelFactory();
                ViewModelStore viewModelStore = fragment.getViewModelStore();
                String canonicalName = ContactUsViewModel.class.getCanonicalName();
                // getCanonicalName returns null for local and anonymous classes, so such a class
                // cannot form the store key.
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                Class<ContactUsViewModel> modelClass = ContactUsViewModel.class;
                // Reuses the stored view model for this key or creates and stores a new one
                String key = Intrinsics.stringPlus("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
                ViewModel model = viewModelStore.get(key);
                if (modelClass.isInstance(model)) {
                    // When a stored instance is reused, a factory of this kind is told about it; a
                    // new instance is created only when the key holds nothing of the right class.
                    if (viewModelFactory instanceof ViewModelProvider.OnRequeryFactory) {
                        ((ViewModelProvider.OnRequeryFactory) viewModelFactory).onRequery(model);
                    }
                } else {
                    model = viewModelFactory.create(ContactUsViewModel.class);
                    viewModelStore.put(key, model);
                }
                Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this, \u2026tUsViewModel::class.java)");
                return (ContactUsViewModel) model;
            }

            public ContactUsViewModelInitializer() {
                super(0);
            }
        }
        viewModel = LazyKt.lazy(new ContactUsViewModelInitializer());
        webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                BaseFragment fragment = ContactUsFragment.this;
                // Sent when a page finishes; its first flag is false, which pairs with the true
                // sent from onPageStarted.
                UiState.Loading loading = new UiState.Loading(false, false, 2);
                int index = ContactUsFragment.DEFAULT_INDEX;
                fragment.handleDialogEvent(loading);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                BaseFragment fragment = ContactUsFragment.this;
                // Sent when each page starts, so every navigation inside the web view raises the
                // loading state again.
                UiState.Loading loading = new UiState.Loading(true, false, 2);
                int index = ContactUsFragment.DEFAULT_INDEX;
                fragment.handleDialogEvent(loading);
            }

            // Opens every link outside the web view
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // link stays null when the request or its URL is null, and the method then returns
                // false so the web view loads the request itself.
                String link = null;
                if (request != null) {
                    Uri url = request.getUrl();
                    if (url != null) {
                        link = url.toString();
                    }
                }
                if (link != null) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(link));
                        // With no view or context the intent is not started, yet true is still
                        // returned, so the web view neither loads the link nor opens it elsewhere.
                        if (view != null) {
                            Context context = view.getContext();
                            if (context != null) {
                                context.startActivity(intent);
                            }
                        }
                        return true;
                    } catch (ActivityNotFoundException e) {
                        // No activity can handle the link, so false lets the web view load it in
                        // place.
                        return false;
                    }
                }
                return false;
            }
        };
    }
}
