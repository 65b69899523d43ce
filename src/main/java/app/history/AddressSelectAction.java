/*
 * Zero-argument callback that, when invoked, takes the fragment's address view model, zeroes its
 * itemsLoaded counter, cancels any job it still holds and hands a new
 * DeleteFavouriteAddressCoroutine for the captured address to lc.lc_2.i. It returns Unit, so it
 * can be used as a Kotlin Function0.
 */
package app.history;

import java.util.Objects;

import com.zalrilia.routeplanner.data.entity.presentation.address.IAddressPostCode;
import com.zalrilia.routeplanner.presentation.home.fragment.history.HistoryRoutesFragment;

public final class AddressSelectAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final HistoryRoutesFragment fragment;

    public final IAddressPostCode address;

    @Override
    public final Object invoke() {
        HistoryRoutesFragment historyRoutesFragment = this.fragment;
        HistoryRoutesFragment historyRoutesFragment2 = HistoryRoutesFragment.INSTANCE;
        FavouritesViewModel favouritesViewModel = historyRoutesFragment.getAddressViewModel();
        IAddressPostCode iAddressPostCode = this.address;
        Objects.requireNonNull(favouritesViewModel);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iAddressPostCode, "address");
        // The counter is cleared and the old job cancelled before the new coroutine is built, so
        // work from an earlier job does not carry on alongside the new one.
        favouritesViewModel.itemsLoaded = 0L;
        kotlinx.coroutines.Job job = favouritesViewModel.job;
        if (job != null) {
            job.cancel(null);
        }
        lc.lc_2.i(favouritesViewModel, null, 0, new DeleteFavouriteAddressCoroutine(favouritesViewModel, iAddressPostCode, null), 3, null);
        return kotlin.Unit.INSTANCE;
    }

    public AddressSelectAction(HistoryRoutesFragment historyRoutesFragment, IAddressPostCode iAddressPostCode) {
        super(0);
        this.fragment = historyRoutesFragment;
        this.address = iAddressPostCode;
    }
}
