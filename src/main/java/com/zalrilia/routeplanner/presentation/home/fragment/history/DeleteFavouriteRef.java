/*
 * Bound one-argument callback that, given an address, has its HistoryRoutesFragment receiver show
 * a delete-favourite confirmation dialog. The dialog is built from string resources. The fragment
 * feeds this callback from the favourites view model's address LiveData. One dialog handler is a
 * shared no-op, and the other is an AddressSelectAction that carries the fragment and the address.
 */
package com.zalrilia.routeplanner.presentation.home.fragment.history;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.data.entity.presentation.address.IAddressPostCode;

import app.history.AddressSelectAction;
import app.history.NoOpCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DeleteFavouriteRef extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object value) {
        IAddressPostCode code = (IAddressPostCode) value;
        // receiver is the object given to the constructor. Any type other than
        // HistoryRoutesFragment fails here with ClassCastException.
        HistoryRoutesFragment fragment = (HistoryRoutesFragment) this.receiver;
        fragment.showResourceDialog(R.string.title_delete_favourite, R.string.message_delete_stop,
                R.string.btn_delete, R.string.btn_cancel, NoOpCallback.INSTANCE,
                new AddressSelectAction(fragment, code));
        // Function1 must return an Object, so Unit.INSTANCE stands for "no result".
        return Unit.INSTANCE;
    }

    public DeleteFavouriteRef(Object receiver) {
        // Records arity 1, the bound receiver, the owner class, and a name and JVM signature,
        // which the Kotlin runtime uses for reflection and equality. invoke above does not read
        // them.
        super(1, receiver, HistoryRoutesFragment.class, "showDeleteFavouriteDialog",
                "showDeleteFavouriteDialog(Lcom/zalrilia/routeplanner/data/entity/presentation/address/IAddressPostCode;)V",
                0);
    }
}
