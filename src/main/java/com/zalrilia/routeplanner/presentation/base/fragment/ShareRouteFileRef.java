/*
 * Observer of the view model's share-file URI stream; each URI goes to the bound fragment's
 * shareUri, and a payload that is not a Uri throws ClassCastException.
 */
package com.zalrilia.routeplanner.presentation.base.fragment;

import android.net.Uri;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ShareRouteFileRef extends FunctionReferenceImpl implements Function1 {

    @Override
    public Object invoke(Object p1) {
        final Uri p0 = (Uri)p1;
        ((BaseManageRouteFragment)this.receiver).shareUri(p0);
        return Unit.INSTANCE;
    }

    public ShareRouteFileRef(Object obj) {
        super(1, obj, BaseManageRouteFragment.class, "shareRouteFile", "shareRouteFile(Landroid/net/Uri;)V", 0);
    }
}
