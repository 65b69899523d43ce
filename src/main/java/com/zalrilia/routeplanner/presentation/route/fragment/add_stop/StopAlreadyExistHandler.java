/*
 * Shows a confirmation dialog for a stop that the route already holds, with the already-exist
 * title and message and add and cancel buttons. The two actions passed along are NoOpAction and an
 * AddAddressAction built from the fragment and the stop; nothing else is changed here.
 */
package com.zalrilia.routeplanner.presentation.route.fragment.add_stop;

import addstop.AddAddressAction;
import addstop.NoOpAction;

import kotlin.Unit;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.data.entity.presentation.address.IAddressPostCode;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StopAlreadyExistHandler extends FunctionReferenceImpl implements Function1 {

    public StopAlreadyExistHandler(AddStopFragment fragment) {
        super(1, fragment, AddStopFragment.class, "handleStopAlreadyExist", "handleStopAlreadyExist(Lcom/zalrilia/routeplanner/data/entity/presentation/address/IAddressPostCode;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        IAddressPostCode p1 = (IAddressPostCode) o;
        AddStopFragment fragment = (AddStopFragment) receiver;
        // The message is resolved to text here, while the title and the button labels are passed
        // as resource ids.
        String string = fragment.getString(R.string.stop_already_exist);
        fragment.showDialogWithMessage(R.string.already_exist, string, R.string.add, R.string.btn_cancel, NoOpAction.INSTANCE, new AddAddressAction(fragment, p1));
        return Unit.INSTANCE;
    }
}
