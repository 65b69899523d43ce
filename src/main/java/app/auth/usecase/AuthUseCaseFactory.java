/*
 * Builds one new object on each get call, chosen by the index fixed at construction. Indexes 0 to
 * 7 each fetch one dependency from the held Provider and pass it to a new use case or view model.
 * Any other index builds a Gson converter factory instead. The single provider field therefore
 * holds a Provider or an AppModule, depending on the index it was paired with.
 */
package app.auth.usecase;

import app.auth.AuthApi;
import app.payment.SubscriptionPaymentUseCase;
import app.payment4.PaymentApi;
import data.repository.RouteRepository;
import route.PostcodeAddressesViewModel;
import route.RouteOptimiseViewModel;
import user.ChangePasswordViewModel;
import config.ConfigUseCase;
import app.config.Configurable;
import userdata.UserRepository;
import di.AppModule;
import retrofit2.converter.gson.GsonConverterFactory;

import com.google.gson.Gson;

import javax.inject.Provider;
import dagger.internal.Factory;

import java.util.Objects;

public final class AuthUseCaseFactory implements Factory {
    public final int index;
    public final Object provider;

    /**
     * Callers must pair each index with the matching object type, because a mismatch only shows up
     * in get as a ClassCastException.
     */
    public AuthUseCaseFactory(Object obj, int i) {
        this.index = i;
        this.provider = obj;
    }

    @Override
    public final Object get() {
        Object obj = this.provider;
        // The Provider is queried on every call, so each result gets whatever instance that
        // Provider hands out at that moment.
        switch (this.index) {
            case 0:
                return new GetCredentialsUseCase((AuthApi) ((Provider) obj).get());
            case 1:
                return new SendCodeUseCase((AuthApi) ((Provider) obj).get());
            case 2:
                return new PhoneLookupUseCase((AuthApi) ((Provider) obj).get());
            case 3:
                return new SubscriptionPaymentUseCase((PaymentApi) ((Provider) obj).get());
            case 4:
                return new PostcodeAddressesViewModel((RouteRepository) ((Provider) obj).get());
            case 5:
                return new RouteOptimiseViewModel((RouteRepository) ((Provider) obj).get());
            case 6:
                return new ConfigUseCase((Configurable) ((Provider) obj).get());
            case 7:
                return new ChangePasswordViewModel((UserRepository) ((Provider) obj).get());
            default:
                // Here the held object must be an AppModule: null fails requireNonNull and any
                // other type fails the cast. It is not used further, and every call returns a new
                // factory wrapping a default Gson.
                Objects.requireNonNull((AppModule) obj);
                return GsonConverterFactory.create(new Gson());
        }
    }
}
