/*
 * Serves two different objects through one Dagger factory, chosen by providerIndex, which the
 * constructor fixes. Index 0 builds an AuthRepositoryImpl from the AuthApi and PhoneNumberUtil
 * providers, then sets the UserPrefs value on it. Any other index builds a Retrofit instance from
 * an AppModule, a Gson converter factory and an OkHttp client. Both modes share the three
 * dependency fields, so what each field holds depends on which constructor ran.
 */
package auth2;

import kotlin.jvm.internal.Intrinsics;

import app.metadata.PhoneNumberUtil;
import app.network.api.AuthApi;
import app.prefs.UserPrefs;

import retrofit2.converter.gson.GsonConverterFactory;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import java.util.Objects;

import module.AppModule;

import retrofit2.Retrofit;

public final class AuthModuleProvider implements Factory {
    public final Provider firstDependency;
    /**
     * 0 selects the repository mode and 1 the Retrofit mode; get() treats every value other than 0
     * as the Retrofit mode.
     */
    public final int providerIndex;
    public final Provider secondDependency;
    /**
     * Holds a Provider in mode 0 but the AppModule itself in mode 1, which is why it is typed
     * Object and cast in get().
     */
    public final Object thirdDependency;

    public AuthModuleProvider(Provider<AuthApi> authApiProvider, Provider<PhoneNumberUtil> phoneNumberUtilProvider, Provider<UserPrefs> userPrefsProvider) {
        this.providerIndex = 0;
        this.firstDependency = authApiProvider;
        this.secondDependency = phoneNumberUtilProvider;
        this.thirdDependency = userPrefsProvider;
    }

    public AuthModuleProvider(AppModule appModule, Provider<GsonConverterFactory> converterFactoryProvider, Provider<OkHttpClient> okHttpClientProvider) {
        this.providerIndex = 1;
        this.thirdDependency = appModule;
        this.firstDependency = converterFactoryProvider;
        this.secondDependency = okHttpClientProvider;
    }

    
    @Override
    public Object get() {
        switch (providerIndex) {
            case 0:
                AuthApi authApi = (AuthApi) firstDependency.get();
                PhoneNumberUtil phoneNumberUtil = (PhoneNumberUtil) secondDependency.get();
                AuthRepositoryImpl authRepositoryImpl = new AuthRepositoryImpl(authApi, phoneNumberUtil);
                // The UserPrefs value is assigned after construction because the repository
                // constructor takes only two arguments.
                authRepositoryImpl.api = (UserPrefs) ((Provider) thirdDependency).get();
                return authRepositoryImpl;
            default:
                AppModule appModule = (AppModule) thirdDependency;
                GsonConverterFactory converterFactory = (GsonConverterFactory) firstDependency.get();
                OkHttpClient okHttpClient = (OkHttpClient) secondDependency.get();
                Objects.requireNonNull(appModule);
                Intrinsics.checkNotNullParameter(converterFactory, "factory");
                Intrinsics.checkNotNullParameter(okHttpClient, "client");
                Retrofit.Builder builder = new Retrofit.Builder();
                // The base URL comes from the routeplanner.api.url system property, and the
                // built-in default is used when that property is not set.
                builder.baseUrl(System.getProperty("routeplanner.api.url", "https://api.service.example/"));
                builder.addConverterFactory(converterFactory);
                builder.client(okHttpClient);
                return builder.build();
        }
    }
}
