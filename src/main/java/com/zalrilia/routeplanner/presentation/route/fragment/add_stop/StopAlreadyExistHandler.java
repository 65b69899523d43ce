package com.zalrilia.routeplanner.presentation.route.fragment.add_stop;

import addstop.AddAddressAction;
import addstop.NoOpAction;

import ck.q_2;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.data.entity.presentation.address.IAddressPostCode;

import nk.l_2;

import ok.h_2;

/**
 * Asks whether to add a stop that is already on the route. Add runs AddAddressAction for that
 * stop, and Cancel does nothing.
 */
public final class StopAlreadyExistHandler extends h_2 implements l_2 {

    public StopAlreadyExistHandler(AddStopFragment fragment) {
        super(1, fragment, AddStopFragment.class, "handleStopAlreadyExist", "handleStopAlreadyExist(Lcom/zalrilia/routeplanner/data/entity/presentation/address/IAddressPostCode;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        IAddressPostCode p1 = (IAddressPostCode) o;
        AddStopFragment fragment = (AddStopFragment) receiver;
        String string = fragment.getString(R.string.stop_already_exist);
        fragment.showDialogWithMessage(R.string.already_exist, string, R.string.add, R.string.btn_cancel, NoOpAction.INSTANCE, new AddAddressAction(fragment, p1));
        return q_2.a;
    }
}
