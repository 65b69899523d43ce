package app.network;

/**
 * The class both loaders share: ReflectiveClassLoader answers a load of this name with the class
 * already loaded here, so code defined in either loader sees one Class object for it.
 */
public final class LoaderBridge {
    private LoaderBridge() {
    }
}
