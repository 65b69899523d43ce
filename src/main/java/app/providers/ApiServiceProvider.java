package app.providers;

import app.network.AppModule;
import app.network.api.AuthApi;
import app.network.api.PaymentApi;
import app.network.api.UserApi;
import retrofit2.Retrofit;

// The id picks which service get() creates.
public final class ApiServiceProvider implements dagger.internal.Factory {
  public final int id;

  public final AppModule module;

  public final javax.inject.Provider retrofitProvider;

  public ApiServiceProvider(AppModule module, javax.inject.Provider retrofitProvider, int id) {
    this.id = id;
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    // Id 0 yields AuthApi, id 1 yields PaymentApi, and every other id yields UserApi.
    // Each get() asks the zp.v_2 from the provider for the service again.
    switch (id) {
      case 0:
        {
          Retrofit retrofit = (Retrofit) retrofitProvider.get();
          Object service = retrofit.create(AuthApi.class);
          return (AuthApi) service;
        }
      case 1:
        {
          Retrofit retrofit = (Retrofit) retrofitProvider.get();
          Object service = retrofit.create(PaymentApi.class);
          return (PaymentApi) service;
        }
      default:
        {
          Retrofit retrofit = (Retrofit) retrofitProvider.get();
          Object service = retrofit.create(UserApi.class);
          return (UserApi) service;
        }
    }
  }
}
