package app.providers;

import app.network.AppModule;
import app.network.api.AuthService;
import app.network.api.PaymentsService;
import app.network.api.UserService;
import zp.v_2;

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
    // Id 0 yields AuthService, id 1 yields PaymentsService, and every other id yields UserService.
    // Each get() asks the zp.v_2 from the provider for the service again.
    switch (id) {
      case 0:
        {
          v_2 retrofit = (v_2) retrofitProvider.get();
          Object service = retrofit.b(AuthService.class);
          return (AuthService) service;
        }
      case 1:
        {
          v_2 retrofit = (v_2) retrofitProvider.get();
          Object service = retrofit.b(PaymentsService.class);
          return (PaymentsService) service;
        }
      default:
        {
          v_2 retrofit = (v_2) retrofitProvider.get();
          Object service = retrofit.b(UserService.class);
          return (UserService) service;
        }
    }
  }
}
