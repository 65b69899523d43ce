package app.providers;

import app.network.AppModule;
import app.network.api.MissingAddressApi;
import app.network.api.RouteApi;
import retrofit2.Retrofit;

// The id picks which service get() creates.
public final class RouteApiProvider implements dagger.internal.Factory {
  public final int id;

  public final AppModule module;

  public final javax.inject.Provider retrofitProvider;

  public RouteApiProvider(AppModule module, javax.inject.Provider retrofitProvider, int id) {
    this.id = id;
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    // Id 0 yields MissingAddressApi and any other id yields RouteApi. Each is obtained
    // from the zp.v_2 the provider returns on that call.
    switch (id) {
      case 0:
        {
          Retrofit retrofit = (Retrofit) retrofitProvider.get();
          Object service = retrofit.create(MissingAddressApi.class);
          return (MissingAddressApi) service;
        }
      default:
        {
          Retrofit retrofit = (Retrofit) retrofitProvider.get();
          Object service = retrofit.create(RouteApi.class);
          return (RouteApi) service;
        }
    }
  }
}
