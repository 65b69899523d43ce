/*
 * A function reference bound to a PricingPlansFragment under the name
 * showCancelSubscriptionDialog. It is given the current end date as a string and formats that date
 * into the cancel-subscription message. It then shows a dialog with the cancel-subscription title
 * and confirm and cancel labels, passing an empty action and an action that refreshes the user
 * through the fragment.
 */
package com.zalrilia.routeplanner.presentation.home.fragment.pricing;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import app.pricing.EmptyAction;
import app.pricing.RefreshUserAction;

public final class CancelSubscriptionHandler extends FunctionReference implements Function1 {
    @Override
    public Object invoke(Object o) {
        // The cast is unchecked and the date is not null-checked before it is formatted into the
        // message.
        String currentEndDate = (String) o;
        PricingPlansFragment receiver = (PricingPlansFragment) this.receiver;
        int index = PricingPlansFragment.DEFAULT_INDEX;
        // The receiver is the fragment bound at construction; requireNonNull throws if none was
        // bound.
        Objects.requireNonNull(receiver);
        String message = receiver.getString(com.zalrilia.routeplanner.R.string.message_cancel_subscription, currentEndDate);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.messa\u2026cription, currentEndDate)");
        receiver.showDialogWithMessage(com.zalrilia.routeplanner.R.string.title_cancel_subscription, message,
                com.zalrilia.routeplanner.R.string.btn_confirm, com.zalrilia.routeplanner.R.string.btn_cancel,
                EmptyAction.INSTANCE, new RefreshUserAction(receiver));
        return Unit.INSTANCE;
    }

    public CancelSubscriptionHandler(Object receiver) {
        // The name and signature strings only describe the referenced member; invoke does not read
        // them.
        super(1, receiver, PricingPlansFragment.class, "showCancelSubscriptionDialog",
                "showCancelSubscriptionDialog(Ljava/lang/String;)V", 0);
    }
}
