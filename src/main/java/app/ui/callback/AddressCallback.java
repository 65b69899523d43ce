package app.ui.callback;

import ck.q_2;

public interface AddressCallback {
    /**
     * Receives the resolved address text and displayCallback together in one call.
     */
    void onAddressResolved(String address, nk.a_2<q_2> displayCallback);
}
