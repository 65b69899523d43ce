/*
 * Reports a resolved address together with a no-argument Unit callback.
 */
package app.ui.callback;

import kotlin.Unit;

public interface AddressCallback {
    void onAddressResolved(String address, kotlin.jvm.functions.Function0<Unit> displayCallback);
}
