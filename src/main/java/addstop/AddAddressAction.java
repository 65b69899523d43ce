/*
 * Marks one address as selected and adds it to the add-stop view model's selection: it flags the
 * address, appends it to the view model's selectedAddresses list, then sets it as firstResultData.
 */
package addstop;

import kotlin.Unit;

import com.zalrilia.routeplanner.data.entity.presentation.address.IAddressPostCode;
import com.zalrilia.routeplanner.presentation.route.fragment.add_stop.AddStopFragment;

public final class AddAddressAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final IAddressPostCode address;
    public final AddStopFragment fragment;

    public AddAddressAction(AddStopFragment addStopFragment, IAddressPostCode iAddressPostCode) {
        super(0);
        this.address = iAddressPostCode;
        this.fragment = addStopFragment;
    }

    @Override
    public Object invoke() {
        AddStopFragment addStopFragment = this.fragment;
        addStopFragment.getViewModel();
        AddStopFragment addStopFragment2 = this.fragment;
        IAddressPostCode iAddressPostCode = this.address;
        AddStopViewModel viewModel = addStopFragment2.getViewModel();
        // Fails on a null address before the address or the view model is touched, so a null never
        // leaves half-applied state.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iAddressPostCode, "address");
        iAddressPostCode.setSelected(true);
        // The address is flagged before it is added and published, so anything that reacts to
        // firstResultData already sees it as selected.
        viewModel.selectedAddresses.add(iAddressPostCode);
        viewModel.firstResultData.setValue(iAddressPostCode);
        return Unit.INSTANCE;
    }
}
