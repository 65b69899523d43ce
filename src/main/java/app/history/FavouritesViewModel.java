/*
 * Paged view model for favourites, built around a FavouriteRepository given at construction. For
 * addresses, post-code lists and the history list type, it pairs each SingleEventLiveData it
 * writes to with a read-only LiveData view of the same object. ViewModelFactory fills in the
 * inherited base fields after construction.
 */
package app.history;

import androidx.lifecycle.LiveData;

import com.zalrilia.routeplanner.common.type.HistoryListType;
import com.zalrilia.routeplanner.data.entity.presentation.IPaginationList;
import com.zalrilia.routeplanner.data.entity.presentation.address.IAddressPostCode;
import com.zalrilia.routeplanner.data.entity.presentation.favourite.IFavourite;

import java.util.List;

import app.events.SingleEventLiveData;
import media2.MediaBase;
import app.route.data.FavouriteRepository;
import app.route.viewmodel.BasePageViewModel;

/**
 * Favourites View model
 */
public final class FavouritesViewModel extends BasePageViewModel<IFavourite> {

    public final FavouriteRepository favouriteRepository;

    /**
     * Each mutable field and the LiveData declared after it are the same instance, so observers of
     * the read-only field see every value posted to the mutable one.
     */
    public final SingleEventLiveData<List<IAddressPostCode>> mutablePostCodes =
            new SingleEventLiveData<>();
    public final LiveData<List<IAddressPostCode>> postCodes = mutablePostCodes;

    public final SingleEventLiveData<IAddressPostCode> mutableAddress =
            new SingleEventLiveData<>();
    public final LiveData<IAddressPostCode> address = mutableAddress;

    public final SingleEventLiveData<IAddressPostCode> mutableAlternateAddress =
            new SingleEventLiveData<>();
    public final LiveData<IAddressPostCode> alternateAddress = mutableAlternateAddress;

    public final SingleEventLiveData<HistoryListType> mutableHistoryList =
            new SingleEventLiveData<>();
    public final LiveData<HistoryListType> historyList = mutableHistoryList;

    @Override
    public MediaBase<IPaginationList<IFavourite>> getPageSource() {
        return null;
    }

    public FavouritesViewModel(FavouriteRepository favRepo) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(favRepo, "favRepo");

        this.favouriteRepository = favRepo;
    }

}
