package lc;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * R8 merge of Kotlin runtime helpers (kotlin.ResultKt, kotlinx.coroutines.BuildersKt); hands on to them.
 */
public final class lc_2 {
    private lc_2() {
    }

    /** Result.throwOnFailure. */
    public static void n(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** launch$default: bit 1 of mask leaves the context out, bit 2 the start. */
    public static Job i(Object scope, Object context, int start, Object block, int mask, Object marker) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : (CoroutineContext) context;
        CoroutineStart st = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch((CoroutineScope) scope, ctx, st, (Function2) block);
    }

    /** A country code as typed reduced to its plus sign and digits (" +44 " gives "+44"). */
    public static String g(String code) {
        return code.replaceAll("[^0-9+]", "");
    }
}
