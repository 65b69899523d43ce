/*
 * Bound one-argument callback that hands each file Uri from the route view model's share-file
 * LiveData to the fragment's shareUri.
 */
package com.zalrilia.routeplanner.presentation.home.fragment.history;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ShareRouteFileRef extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object value) {
        Uri uri = (Uri) value;
        ((HistoryRoutesFragment) this.receiver).shareUri(uri);
        // Unit.INSTANCE satisfies the Object return type of Function1.
        return Unit.INSTANCE;
    }

    public ShareRouteFileRef(Object receiver) {
        super(1, receiver, HistoryRoutesFragment.class, "shareRouteFile", "shareRouteFile(Landroid/net/Uri;)V", 0);
    }
}
