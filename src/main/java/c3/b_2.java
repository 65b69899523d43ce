package c3;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zalrilia.routeplanner.presentation.base.adapter.decorator.ItemDividerDecorator;

/**
 * R8 merge of static helpers: the members the code calls, each handing on to the library or the
 * project class that does the work.
 */
public final class b_2 {

    private b_2() {
    }

    /** ViewBindings.findChildViewById: the view with this id under rootView, or null. */
    public static View b0(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** Offset(x, y) packed into a long: x in the high 32 bits, y in the low 32 bits. */
    public static long f(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** checkMainThread: throws unless called on the main thread. */
    public static void K() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }

    /**
     * addDivider(res = null) with DividerType.BETWEEN: a divider under every row but the last.
     * Bit 0 of mask means res was left out (default: the standard divider).
     */
    public static void B(RecyclerView recyclerView, Integer res, int mask) {
        recyclerView.addItemDecoration(new ItemDividerDecorator(recyclerView.getContext(),
                (mask & 1) != 0 ? null : res, ItemDividerDecorator.DividerType.BETWEEN));
    }

    /** addDivider(res = null) with DividerType.ALL: a divider under every row. */
    public static void C(RecyclerView recyclerView, Integer res, int mask) {
        recyclerView.addItemDecoration(new ItemDividerDecorator(recyclerView.getContext(),
                (mask & 1) != 0 ? null : res, ItemDividerDecorator.DividerType.ALL));
    }
}
