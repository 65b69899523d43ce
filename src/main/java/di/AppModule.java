package di;

/**
 * Module of the JSON converter handed to Retrofit (app.auth.usecase.AuthUseCaseFactory, default
 * case).
 */
public final class AppModule {
}
