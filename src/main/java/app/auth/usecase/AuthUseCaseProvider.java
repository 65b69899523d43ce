/*
 * Creates a new auth, payment, search, config or user object on each get call. The class is picked
 * by the index set at construction, and the object is fed the single dependency fetched from the
 * held Provider. Unlike the sibling factory, every branch here reads from the Provider.
 */
package app.auth.usecase;

import app.auth.AuthApi;
import app.payment.FetchPricingPlansUseCase;
import app.payment4.PaymentApi;
import search.SearchManager;
import route.RecentSearchesViewModel;
import route.SaveRecentSearchViewModel;
import config.GetConfigUseCase;
import app.config.Configurable;
import user.GetUserViewModel;
import userdata.UserRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AuthUseCaseProvider implements Factory {
    public final int index;
    public final Provider provider;

    public AuthUseCaseProvider(Provider provider, int i) {
        this.index = i;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Provider provider = this.provider;
        // Only 0 to 6 are matched. Any other value, such as 7, -1 or 99, falls to the default and
        // yields a GetUserViewModel, so the Provider must then supply a UserRepository.
        switch (this.index) {
            case 0:
                return new AuthRepositoryUseCase((AuthApi) provider.get());
            case 1:
                return new SignInUseCase((AuthApi) provider.get());
            case 2:
                return new VerifyPhoneUseCase((AuthApi) provider.get());
            case 3:
                return new FetchPricingPlansUseCase((PaymentApi) provider.get());
            case 4:
                return new RecentSearchesViewModel((SearchManager) provider.get());
            case 5:
                return new SaveRecentSearchViewModel((SearchManager) provider.get());
            case 6:
                return new GetConfigUseCase((Configurable) provider.get());
            default:
                return new GetUserViewModel((UserRepository) provider.get());
        }
    }
}
