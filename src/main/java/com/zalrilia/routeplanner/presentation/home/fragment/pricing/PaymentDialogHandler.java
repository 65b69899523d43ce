/*
 * A function reference bound to a PricingPlansFragment under the name
 * handleChangeSubscriptionPlanDialog. It turns an IPaymentDialog into a shown dialog, taking the
 * message and button texts from it. It passes a do-nothing action and an approve action that
 * carries both the dialog and the fragment.
 */
package com.zalrilia.routeplanner.presentation.home.fragment.pricing;

import com.zalrilia.routeplanner.data.entity.presentation.payment.IPaymentDialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import app.pricing.ApproveDialogAction;
import app.pricing.DoNothingAction;

public final class PaymentDialogHandler extends FunctionReference implements Function1 {
    @Override
    public Object invoke(Object o) {
        IPaymentDialog dialog = (IPaymentDialog) o;
        // The dialog must be non-null; a null value throws before the fragment is touched.
        Intrinsics.checkNotNullParameter(dialog, "p0");
        PricingPlansFragment receiver = (PricingPlansFragment) this.receiver;
        int index = PricingPlansFragment.DEFAULT_INDEX;
        Objects.requireNonNull(receiver);
        String title = dialog.getTitle();
        // A dialog without a title gets the localized select-subscription title. For example, a
        // null title with a message and two button texts shows that fallback heading over the
        // given texts.
        if (title == null) {
            title = receiver.getString(com.zalrilia.routeplanner.R.string.title_select_subscription);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.title_select_subscription)");
        }
        receiver.showDialog(title, dialog.getMessage(), dialog.getPositiveBtn(), dialog.getNegativeBtn(),
                DoNothingAction.INSTANCE, new ApproveDialogAction(dialog, receiver));
        return Unit.INSTANCE;
    }

    public PaymentDialogHandler(Object receiver) {
        super(1, receiver, PricingPlansFragment.class, "handleChangeSubscriptionPlanDialog",
                "handleChangeSubscriptionPlanDialog(Lcom/zalrilia/routeplanner/data/entity/presentation/payment/IPaymentDialog;)V",
                0);
    }
}
