/*
 * A function reference bound to a PricingPlansFragment under the name onNavigateToPaymentScreen.
 * It opens the payment activity for the given plan through the fragment's navigation controller,
 * with the plan carried in a bundle.
 */
package com.zalrilia.routeplanner.presentation.home.fragment.pricing;

import android.content.Context;
import android.os.Bundle;

import com.zalrilia.routeplanner.data.entity.presentation.pricing_plan.IPricingPlan;
import com.zalrilia.routeplanner.presentation.payment.PaymentActivity;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;

import androidx.core.os.BundleKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import app.navigation.Destination;
import app.navigation.ActivityNavigator;

public final class PaymentNavigationHandler extends FunctionReference implements Function1 {
    @Override
    public Object invoke(Object o) {
        IPricingPlan plan = (IPricingPlan) o;
        Intrinsics.checkNotNullParameter(plan, "p0");
        PricingPlansFragment receiver = (PricingPlansFragment) this.receiver;
        int index = PricingPlansFragment.DEFAULT_INDEX;
        Objects.requireNonNull(receiver);
        // The plan is stored under the key "payment.intent.key", and the payment screen must read
        // it back under that same key. bundleOf throws IllegalArgumentException for a value type a
        // Bundle cannot hold.
        Bundle bundle = BundleKt.bundleOf(new Pair<>("payment.intent.key", plan));
        ActivityNavigator navigator = receiver.getNavigationController();
        // Without a navigation controller the call does nothing and still returns Unit.
        if (navigator != null) {
            Context context = receiver.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            navigator.navigate(context, new Destination.ActivityDestination(PaymentActivity.class, bundle));
        }
        return Unit.INSTANCE;
    }

    public PaymentNavigationHandler(Object receiver) {
        super(1, receiver, PricingPlansFragment.class, "onNavigateToPaymentScreen",
                "onNavigateToPaymentScreen(Lcom/zalrilia/routeplanner/data/entity/presentation/pricing_plan/IPricingPlan;)V",
                0);
    }
}
