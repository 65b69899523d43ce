/*
 * A no-argument callback that turns one postcode address into new route points by passing a
 * one-element list to the map view model's createNewPoints. The postcode and fragment are captured
 * at construction, and the view model is fetched from the fragment on each invoke.
 */
package app.home.map;

import com.zalrilia.routeplanner.data.entity.presentation.address.IAddressPostCode;
import com.zalrilia.routeplanner.presentation.home.fragment.map.HomeMapFragment;

public final class SetAddressFromPostCodeAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final IAddressPostCode postCode;
    public final HomeMapFragment fragment;

    @Override
    public Object invoke() {
        HomeMapViewModel viewModel = this.fragment.getMapViewModel();
        viewModel.createNewPoints(kotlin.collections.CollectionsKt.listOf(postCode));
        return kotlin.Unit.INSTANCE;
    }

    public SetAddressFromPostCodeAction(HomeMapFragment homeMapFragment, IAddressPostCode iAddressPostCode) {
        super(0);
        this.fragment = homeMapFragment;
        this.postCode = iAddressPostCode;
    }
}
