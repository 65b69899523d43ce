/*
 * Asks the user what to do when the view model reports that a stop already exists. It shows a
 * dialog with the already-exists title, the stop-exists message and add and cancel buttons. One
 * action does nothing, and the other carries the fragment and the address for setting it from its
 * postcode.
 */
package com.zalrilia.routeplanner.presentation.home.fragment.map;

import kotlin.Unit;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.data.entity.presentation.address.IAddressPostCode;

import app.home.map.SetAddressFromPostCodeAction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StopAlreadyExistReference extends FunctionReferenceImpl implements Function1 {
    public StopAlreadyExistReference(Object cls) {
        super(1, cls, HomeMapFragment.class, "handleStopAlreadyExist", "handleStopAlreadyExist(Lcom/zalrilia/routeplanner/data/entity/presentation/address/IAddressPostCode;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        IAddressPostCode p0 = (IAddressPostCode) obj;
        HomeMapFragment receiver = (HomeMapFragment) this.receiver;
        String string = receiver.getString(R.string.stop_already_exist);
        receiver.showDialogWithMessage(R.string.already_exist, string, R.string.add, R.string.btn_cancel, NoOpAction.instance, new SetAddressFromPostCodeAction(receiver, p0));
        return Unit.INSTANCE;
    }
}
