/*
 * Acts as an OkHttp DNS resolver and as an implementation of several callback interfaces whose
 * methods are mostly empty, and pushes route stops into a shared static floating overlay.
 * showRouteStop reads the static overlay field, so it does nothing until that field is set; it
 * updates the address label, map pin and next-stop label, then attaches the overlay window when
 * permission allows and the window is not already up. The three static instances behave
 * identically, since the class keeps no instance state. lookup resolves through InetAddress and
 * reports a NullPointerException from it as UnknownHostException.
 */
package app.network;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.data.entity.presentation.route.ShareRouteData;
import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint;

import app.common.AppUtils;
import floatingwindow.FloatingWindow;
import ic.z9_2;
import si.a1_2;
import si.m_2;
import si.t_2;
import tc.m0_2;
import tc.n0_2;
import tc.o0;
import ti.r_2;
import ti.s_2;
import ti.y0_2;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Locale;

public class RouteOverlayHandler implements okhttp3.Dns, m0_2, r_2, yb.c_2 {

    public static final RouteOverlayHandler defaultInstance = new RouteOverlayHandler();
    public static final RouteOverlayHandler nullSink = new RouteOverlayHandler();
    public static FloatingWindow overlay;
    public static final RouteOverlayHandler emptyHandler = new RouteOverlayHandler();

    /**
     * Shows the given stop in the floating overlay and attaches the overlay window
     * when overlay permission is granted and it is not attached yet.
     */
    public static void showRouteStop(ShareRouteData data) {
        // Reading the static once into a local keeps the whole update on one window object.
        FloatingWindow window = overlay;
        if (window != null) {
            try {
                // The label code below reads window.routeData, so it shows the data just stored
                // here.
                window.routeData = data;
                TextView addressText = window.addressText;
                // A visible expandable layout selects the long label with postcode and address;
                // otherwise the short label is used and the collapse button is shown.
                boolean expanded = window.expandableLayout.getVisibility() == View.VISIBLE;
                if (!expanded) {
                    window.homeCollapseButton.setVisibility(View.VISIBLE);
                    String text;
                    ShareRouteData routeData = window.routeData;
                    String postcode = routeData != null ? routeData.getPostcode() : null;
                    // Blank postcodes count as missing, so a whitespace-only postcode never
                    // becomes the label.
                    if (postcode != null && kotlin.text.StringsKt.isBlank(postcode)) {
                        postcode = null;
                    }
                    if (postcode != null) {
                        // Example: postcode "sw1a 1aa" shows as "SW1A 1AA"; Locale.ROOT keeps the
                        // uppercasing independent of the device language.
                        text = postcode.toUpperCase(Locale.ROOT);
                    } else {
                        text = null;
                    }

                    // Without a usable postcode the plain address is shown, which may itself be
                    // null and then clears the label.
                    if (text == null) {
                        ShareRouteData current = window.routeData;
                        text = current != null ? current.getAddress() : null;
                    }

                    addressText.setText(text);
                } else {
                    window.homeCollapseButton.setVisibility(View.GONE);
                    String text;
                    ShareRouteData routeData = window.routeData;
                    String postcode = routeData != null ? routeData.getPostcode() : null;
                    if (postcode != null && kotlin.text.StringsKt.isBlank(postcode)) {
                        postcode = null;
                    }
                    if (postcode != null) {
                        String upperPostcode = postcode.toUpperCase(Locale.ROOT);
                        ShareRouteData current = window.routeData;
                        // Expanded form joins both parts, for example "SW1A 1AA, 10 High St".
                        text = (new StringBuilder()).append(upperPostcode).append(", ")
                                .append(current == null ? null : current.getAddress()).toString();
                    } else {
                        text = null;
                    }

                    if (text == null) {
                        ShareRouteData current = window.routeData;
                        text = current != null ? current.getAddress() : null;
                    }

                    addressText.setText(text);
                }

                // The pin moves only when the stop carries a point; otherwise the earlier pin
                // stays where it was.
                IPoint point = data.getPoint();
                if (point != null) {
                    window.updatePin(point);
                }

                AppCompatTextView nextStopText = window.nextStopText;
                nextStopText.setText(nextStopText.getContext().getString(R.string.next_stop));
                Resources resources = nextStopText.getResources();
                ThreadLocal<TypedValue> typedValueCache = m3.f_2.a;
                // The icon goes in the end slot, so it follows the layout direction.
                nextStopText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                        m3.f_2.a_2.a(resources, R.drawable.ic_next_stop, null), null);
                // Returns without attaching when overlay permission is missing or either flag
                // already marks the window as up, so addView is not repeated on later calls.
                if (!AppUtils.hasOverlayPermission(window.context) || window.isCollapsible || window.isShowing) {
                    return;
                }

                window.removeWindow(true);
                // Both flags are set before addView, so a later call returns at the check above
                // even when no window manager is available.
                window.isShowing = true;
                window.isCollapsible = true;
                WindowManager manager = window.getWindowManager();
                if (manager != null) {
                    View rootView = window.rootView;
                    WindowManager.LayoutParams layoutParams = window.layoutParams;
                    manager.addView(rootView, layoutParams);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public Object a() {
        n0_2 ignored = o0.c;
        return z9_2.d.a().d();
    }

    @Override
    public void l(y0_2 builder) {
        // Adds the string noop to the builder's collection a.
        builder.a.add("noop");
    }

    @Override
    public void b(m_2 value) {

    }

    @Override
    public List lookup(String hostname) {
        try {
            try {
                InetAddress[] allByName = InetAddress.getAllByName(hostname);
                return kotlin.collections.ArraysKt.toList(allByName);
            } catch (NullPointerException e) {
                UnknownHostException unknownHost = new UnknownHostException("Broken system behaviour for dns lookup of " + hostname);
                unknownHost.initCause(e);
                throw unknownHost;
            }
        } catch (Throwable thrown) {
            // UnknownHostException is checked but this override declares none, so rethrow passes
            // it, and any other throwable, through unchanged.
            throw rethrow(thrown);
        }
    }

    public long q() {
        // Wall-clock milliseconds, so the value can jump backwards or forwards when the device
        // clock changes.
        return System.currentTimeMillis();
    }

    @Override
    public void d(int value) {

    }

    @Override
    public void e(InputStream stream) {
    }

    @Override
    public void f() {

    }

    @Override
    public void i(a1_2 value) {

    }

    @Override
    public void j(s_2 value) {

    }

    @Override
    public void m(String value) {

    }

    @Override
    public void k(si.r_2 value) {

    }

    @Override
    public void g(int value) {

    }

    @Override
    public void h(int value) {

    }

    @Override
    public boolean isReady() {
        // Always reports not ready.
        return false;
    }

    @Override
    public void o(t_2 value) {

    }

    @Override
    public void p(boolean enabled) {

    }

    @Override
    public void n() {

    }

    @Override
    public void flush() {

    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
