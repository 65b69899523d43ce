package app.util.components;

/** The registry the stores are built with (ServiceFactory); the stores keep it. */
public final class ComponentRegistry {
}
