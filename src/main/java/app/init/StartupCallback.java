/*
 * A callback that holds three untyped captured values and implements three single-method
 * interfaces. Each method casts the values in its own way, so the constructor's argument order
 * must fit the method that will be called. c either hands a non-null exception to the j_2 object,
 * or starts an o_2 thread, waits on a latch, then passes the third value to completion.a.u. e
 * attaches a listener from the provided object unless the registration holds the n0_2.b_2.c
 * sentinel, then flushes queued entries. j either posts a u_2 runnable 1500 ms later on the
 * current looper or calls task.j().
 */
package app.init;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import ge.c_2;

import java.util.HashSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import rf.h0_2;
import rf.x_2;

import sg.n0_2;

import app.tasks.o_2;
import app.tasks.u_2;

import xa.h_2;

import xc.d_2;
import xc.i_2;
import xc.j_2;

public final class StartupCallback implements d_2, h_2, xg.a_2.a_3 {
    public final Object first;
    public final Object second;
    public final Object third;

    public StartupCallback(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void c(Exception e) {
        xf.b_2 owner = (xf.b_2) this.first;
        j_2 completion = (j_2) this.second;
        x_2 result = (x_2) this.third;
        // getClass() fails with a NullPointerException here if the owner is null, before any
        // thread is started.
        owner.getClass();
        // With a non-null exception, no thread is started and no wait happens.
        if (e != null) {
            completion.a(e);
            return;
        }
        // The count of 1 means a single countDown releases the wait below.
        CountDownLatch countDownLatch = new CountDownLatch(1);
        new Thread(new o_2(owner, countDownLatch, 17)).start();
        TimeUnit unit = TimeUnit.SECONDS;
        ExecutorService executor = h0_2.a;
        // Waits up to two seconds for the latch, restoring the interrupt status afterwards.
        boolean interrupted = false;
        try {
            long remainingNanos = unit.toNanos(2L);
            long deadline = System.nanoTime() + remainingNanos;
            while (true) {
                try {
                    countDownLatch.await(remainingNanos, TimeUnit.NANOSECONDS);
                    break;
                } catch (InterruptedException ignored) {
                    interrupted = true;
                    // The remainder is recomputed from the fixed deadline, so repeated interrupts
                    // can't stretch the total wait past two seconds. Once the remainder is zero or
                    // negative, await returns at once.
                    remainingNanos = deadline - System.nanoTime();
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
        // Runs whether the latch was released or the two seconds ran out, because await's boolean
        // result is not checked.
        completion.a.u(result);
    }

    @Override
    public void e(xg.b_2 provider) {
        n0_2.b_2 registration = (n0_2.b_2) this.first;
        String origin = (String) this.second;
        kf.a_2.b_2 listener = (kf.a_2.b_2) this.third;
        // The sentinel check comes first, so a registration already holding n0_2.b_2.c gets no
        // listener and no flush.
        if (registration.b == n0_2.b_2.c) {
            return;
        }
        kf.a_2.a_3 handle = ((kf.a_2) provider.get()).b(origin, listener);
        // The handle is stored before the flush. Entries queued in registration.a up to the lock
        // are passed to the handle once, then the set is replaced with an empty one so they aren't
        // passed again.
        registration.b = handle;
        synchronized (registration) {
            if (!registration.a.isEmpty()) {
                handle.a(registration.a);
                registration.a = new HashSet();
            }
        }
    }

    @Override
    public void j(i_2 task) {
        c_2 manager = (c_2) this.first;
        Activity activity = (Activity) this.second;
        ServiceBundle serviceBundle = (ServiceBundle) this.third;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manager, "$manager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "$activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serviceBundle, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "it");
        // Looper.myLooper() is null on a thread without a looper, and checkNotNull turns that into
        // an exception instead of a handler on no queue.
        if (task.o()) {
            Looper myLooper = Looper.myLooper();
            kotlin.jvm.internal.Intrinsics.checkNotNull(myLooper);
            // The 1500 ms delay is counted from this call, on the calling thread's looper.
            new Handler(myLooper).postDelayed(new u_2(manager, activity, task, serviceBundle, 3), 1500L);
        } else {
            task.j();
        }
    }
}
