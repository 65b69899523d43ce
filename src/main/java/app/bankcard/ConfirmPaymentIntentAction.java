/*
 * Coroutine body that hands prepared payment intent parameters to the fragment's PaymentLauncher.
 * invoke builds a fresh instance through create and runs it at once with Unit. invokeSuspend has
 * no suspension points, so the whole confirm happens in one step. The fragment and params are
 * captured at construction and copied into each new instance.
 */
package app.bankcard;

import kotlinx.coroutines.CoroutineScope;

import com.zalrilia.routeplanner.presentation.payment.fragment.bank_card.BankCardFragment;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.payments.paymentlauncher.PaymentLauncher;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

/* compiled from: BankCardFragment.kt */
@DebugMetadata(c = "com.zalrilia.routeplanner.presentation.payment.fragment.bank_card.BankCardFragment$onConfirmPaymentIntent$1", f = "BankCardFragment.kt", l = {}, m = "invokeSuspend")
public final class ConfirmPaymentIntentAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BankCardFragment fragment;
    public final ConfirmPaymentIntentParams params;

    @Override // Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ConfirmPaymentIntentAction) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any launcher work starts.
        ResultKt.throwOnFailure(obj);
        PaymentLauncher paymentLauncher = this.fragment.paymentLauncher;
        // The launcher must be assigned on the fragment before this coroutine runs. If it is still
        // null, the uninitialised-property exception is thrown and confirm is never reached.
        if (paymentLauncher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentLauncher");
            throw null;
        }
        paymentLauncher.confirm(this.params);
        return Unit.INSTANCE;
    }

    public ConfirmPaymentIntentAction(BankCardFragment bankCardFragment, ConfirmPaymentIntentParams confirmPaymentIntentParams, Continuation continuation) {
        super(2, continuation);
        this.fragment = bankCardFragment;
        this.params = confirmPaymentIntentParams;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ConfirmPaymentIntentAction(this.fragment, this.params, continuation);
    }
}
