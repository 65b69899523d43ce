package app.coroutines;

/**
 * Module of the application-context bindings (the application, the preference stores, the
 * navigator, the review bundle). The providers in app/providers take it as their module.
 */
public final class ContextModule {
    public final int flags;

    public ContextModule(int flags) {
        this.flags = flags;
    }
}
