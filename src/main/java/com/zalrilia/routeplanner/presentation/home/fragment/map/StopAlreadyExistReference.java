package com.zalrilia.routeplanner.presentation.home.fragment.map;

import ck.q_2;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.data.entity.presentation.address.IAddressPostCode;

import homemap.CancelAction;
import app.home.map.SetAddressFromPostCodeAction;

import nk.l_2;

import ok.h_2;

public final class StopAlreadyExistReference extends h_2 implements l_2 {
    public StopAlreadyExistReference(Object cls) {
        super(1, cls, HomeMapFragment.class, "handleStopAlreadyExist", "handleStopAlreadyExist(Lcom/zalrilia/routeplanner/data/entity/presentation/address/IAddressPostCode;)V", 0);
    }

    /**
     * Asks the user to confirm adding an address that already exists. Add stores the address
     * through SetAddressFromPostCodeAction, and cancel runs CancelAction.
     */
    @Override
    public Object invoke(Object obj) {
        IAddressPostCode p0 = (IAddressPostCode) obj;
        HomeMapFragment receiver = (HomeMapFragment) this.receiver;
        String string = receiver.getString(R.string.stop_already_exist);
        receiver.showDialogWithMessage(R.string.already_exist, string, R.string.add, R.string.btn_cancel, CancelAction.instance, new SetAddressFromPostCodeAction(receiver, p0));
        return q_2.a;
    }
}
