/*
 * Opens the web screen for a WebViewType emitted by the sign-up view model. It builds WebActivity
 * arguments paired with the anonymous token type and asks the fragment's navigation controller to
 * start WebActivity with them.
 */
package com.zalrilia.routeplanner.presentation.auth.fragment.sign_up;

import android.content.Context;
import android.os.Bundle;

import com.zalrilia.routeplanner.common.type.TokenType;
import com.zalrilia.routeplanner.common.type.WebViewType;
import com.zalrilia.routeplanner.presentation.web.WebActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.navigation.ActivityNavigator;
import app.navigation.Destination;

public final class WebTypeCallback extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object value) {
        WebViewType type = (WebViewType) value;
        Intrinsics.checkNotNullParameter(type, "p0");
        SignUpFragment fragment = (SignUpFragment) this.receiver;
        // The anonymous token type is fixed here, since the user has not signed in on this screen.
        Bundle bundle = WebActivity.createArgs(type, TokenType.AnonymousToken);
        ActivityNavigator navigator = fragment.getNavigationController();
        // With no navigation controller the emission is dropped and nothing opens, even though the
        // bundle has already been built.
        if (navigator != null) {
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            navigator.navigate(context, new Destination.ActivityDestination(WebActivity.class, bundle));
        }
        return Unit.INSTANCE;
    }

    public WebTypeCallback(Object fragment) {
        // Bound to the fragment as receiver; the name and signature strings are only what this
        // reference reports about itself.
        super(1, fragment, SignUpFragment.class, "handleLocalNavigation",
                "handleLocalNavigation(Lcom/zalrilia/routeplanner/common/type/WebViewType;)V", 0);
    }
}
