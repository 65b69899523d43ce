package app.inject.providers;

/** What ProviderOne hands out: a new one on each get(); its callers use no member. */
public final class ServiceOne {
}
