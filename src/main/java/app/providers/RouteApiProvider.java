package app.providers;

import app.network.AppModule;
import app.network.api.MissingAddressService;
import app.network.api.RouteService;
import zp.v_2;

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
    // Id 0 yields MissingAddressService and any other id yields RouteService. Each is obtained
    // from the zp.v_2 the provider returns on that call.
    switch (id) {
      case 0:
        {
          v_2 retrofit = (v_2) retrofitProvider.get();
          Object service = retrofit.b(MissingAddressService.class);
          return (MissingAddressService) service;
        }
      default:
        {
          v_2 retrofit = (v_2) retrofitProvider.get();
          Object service = retrofit.b(RouteService.class);
          return (RouteService) service;
        }
    }
  }
}
