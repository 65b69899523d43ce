/*
 * One object serves several callback interfaces. The constructor fixes an owner, an argument and a
 * kind, and each callback casts owner and argument to the types its branch expects. c, d, run and
 * g switch on kind, while apply and onMenuItemClick use owner and argument directly. The branches
 * cover geocoding results, click-event reporting, future completers, preview surfaces, message
 * listeners and a restore menu item, so the kind must match the method that the caller invokes.
 */
package app.flow;

import android.view.MenuItem;
import android.view.Surface;

import androidx.appcompat.widget.Toolbar;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint;
import com.zalrilia.routeplanner.presentation.route.fragment.edit_stop_new.EditStopFragment;
import editstop.IgnoreAction;
import editstop.SetStopOpenLambda;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicReference;

public final class MultiCallback implements
        z2.b_2.c_2, Toolbar.f_2,

        xc.f_2,
        ib.b_2.a_2,
        jj.c_2,
        jj.a_2
{
    /**
     * Selects the branch. The only cases present are 0, 3, 4 and 6, and every other value falls to
     * each method's default branch, so a mismatched kind shows up as a ClassCastException.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;

    @Override
    public void c(Object o) {
        switch (kind) {
            case 3: {
                kotlin.jvm.functions.Function0 onNotFound = (kotlin.jvm.functions.Function0) owner;
                kotlin.jvm.functions.Function1 onPostCodeFound = (kotlin.jvm.functions.Function1) argument;
                rh.a_2 geocodeResult = (rh.a_2) o;
                // When gf.a_2.j yields a post code, it is logged under the tag "FOUND::" and
                // passed to the found callback. A null result calls onNotFound instead.
                String postCode = gf.a_2.j(geocodeResult.b);
                if (postCode != null) {
                    timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                    logger.tag("FOUND::");
                    logger.d(postCode);
                    onPostCodeFound.invoke(postCode);
                } else {
                    onNotFound.invoke();
                }
            }
            break;
            default: {
                sg.g0_2 target = (sg.g0_2) this.owner;
                wg.i_2 message = (wg.i_2) argument;
                String action = (String) o;
                sg.g0_2.b_2 eventSink = target.a;
                ig.j_2 eventType = ig.j_2.CLICK_EVENT_TYPE;
                // The builder from target.a(message, action) is given CLICK_EVENT_TYPE, built with
                // n() and turned into bytes with f(). The bytes are then sent to target.a, cast to
                // t.l_2.
                uh.v_2.a_2 builder = target.a(message, action);
                builder.p();
                ig.a_2.z((ig.a_2) builder.d, eventType);
                byte[] bytes = ((ig.a_2) builder.n()).f();
                ((t.l_2) eventSink).c(bytes);
            }
        }
    }

    @Override
    public Object d(z2.b_2.a_2 completer) {
        switch (kind) {
            case 0: {
                AtomicReference reference = (AtomicReference) owner;
                // Stores the completer so that whoever holds the reference can complete it later.
                // The returned label only names it: for example, the argument "frame" gives
                // "frame-cancellation".
                reference.set(completer);

                return (String) argument + "-cancellation";
            }
            default: {
                androidx.camera.view.f_2 target = (androidx.camera.view.f_2) owner;
                Surface surface = (Surface) argument;
                Objects.requireNonNull(target);
                r0_2.a("TextureViewImpl", "Surface set on Preview.");
                // The surface and the completer, wrapped in a0.g_2 with value 2, go to target.h.
                // The returned string names the request and the surface.
                target.h.a(surface, f.f_2.h(),
                        new a0.g_2(completer, 2));
                return "provideSurface[request=" + target.h + " surface=" + surface + "]";
            }
        }
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                sg.s_2 target = (sg.s_2) owner;
                ig.q_2.b_2 clickEventResponse = (ig.q_2.b_2) argument;
                sg.g0_2 eventManager = target.f;
                wg.i_2 message = target.h;
                // The k0.i_2 task is scheduled only when message.b.c is false. The listener loop
                // below runs either way.
                if (!message.b.c) {
                    eventManager.c.getId().f(new k0.i_2(eventManager, message, clickEventResponse, 3));
                }
                // Notifies every registered listener on the shared executor.
                for (sg.m_2.c_2 listener : eventManager.f.c.values()) {
                    ThreadPoolExecutor executor = sg.m_2.f;
                    // An empty listener map queues nothing, and each task gets the same message
                    // and response.
                    executor.execute(new sg.l_2(listener, message, clickEventResponse, 0));
                }
                break;
            default:
                sg.x_2 _this = (sg.x_2) owner;
                final ih.b_2 request = (ih.b_2) argument;
                // Other kinds forward the argument, cast to ih.b_2, to the owner's b method.
                _this.b(request);
                break;
        }
    }

    @Override
    public Object apply(Object result) {
        sg.d0_2 target = (sg.d0_2) owner;
        String trigger = (String) argument;
        hh.c_2 response = (hh.c_2) result;
        ej.h_2 source;
        // Only a response where B() is false and the trigger is exactly "ON_FOREGROUND" takes the
        // longer chain. For example, the trigger "ON_BACKGROUND", or B() being true, just wraps
        // the response in qj.m_2. When B() is false the trigger must be non-null, because equals
        // is called on it.
        if (!response.B() && trigger.equals("ON_FOREGROUND")) {
            sg.s0_2 storage = target.h;
            wg.n_2 messageImpl = target.i;
            // The storage read is combined with sg.q0_2.z(), sg.r0_2 and y.d_2, mapped by
            // sg.a0_2.q, and given a Boolean.FALSE fallback through lj.a_2.g_2. It is then
            // filtered by t.m0_2.c2 and finally passed, together with the response, into mf.a_2.
            ej.h_2 cached = storage.a()
                    .l(ej.h_2.h(sg.q0_2.z()))
                    .i(new sg.r0_2(storage, messageImpl))
                    .f(new y.d_2(storage, messageImpl, 9));
            Objects.requireNonNull(cached);
            qj.l_2 single = new qj.l_2<>(cached);
            sg.a0_2 mapper = sg.a0_2.q;
            sj.b_2 mapped = new sj.b_2<>(single, mapper);
            Boolean fallback = Boolean.FALSE;
            Objects.requireNonNull(fallback, "value is null");
            sj.c_2 fallbackSource = new sj.c_2<>(fallback);
            lj.a_2.g_2 resumeFunction = new lj.a_2.g_2<>(fallbackSource);
            sj.d_2 resumed = new sj.d_2<>(mapped, resumeFunction);
            t.m0_2 filter = t.m0_2.c2;
            source = yj.a_2.b(new qj.f_2<>(resumed, filter)).i(new mf.a_2(response, 16));
        }
        else {
            source = yj.a_2.b(new qj.m_2<>(response));
        }
        return source;
    }

    @Override
    public Object g() {
        switch (kind) {
            case 4: {
                gb.j_2 target = (gb.j_2) owner;
                final ab.r_2 message = (ab.r_2) argument;
                // Kind 4 returns whatever P0 gives for the message.
                return target.c.P0(message);
            }
            default: {
                gb.j_2 target = (gb.j_2) owner;
                Map<String, Integer> errorsMap = (Map<String, Integer>) argument;
                Objects.requireNonNull(target);
                // Each entry reports its integer value and its key with INVALID_PAYLOD through
                // target.i. An empty map reports nothing, and this branch always returns null.
                for (Map.Entry<String, Integer> entry : errorsMap.entrySet()) {
                    target.i.d(entry.getValue(), db.c_2.a_2.INVALID_PAYLOD, entry.getKey());
                }
                return null;
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        EditStopFragment this$0 = (EditStopFragment) this.owner;
        IPoint point = (IPoint) this.argument;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(point, "$point");
        // Any other item returns false, leaving the click unhandled. The restore item returns true
        // after showing the dialog.
        if (item.getItemId() != R.id.menu_restore_stop) {
            return false;
        }
        // The dialog gets IgnoreAction and a SetStopOpenLambda bound to this fragment and the
        // point.
        this$0.showResourceDialog(R.string.btn_restore, R.string.message_restore_confirm, R.string.btn_restore, R.string.btn_cancel, IgnoreAction.INSTANCE,
                new SetStopOpenLambda(this$0, point));
        return true;
    }

    /**
     * The parameter order is owner, then argument, then kind, which differs from the field order.
     */
    public MultiCallback(Object owner, Object argument,
                         int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }
}
