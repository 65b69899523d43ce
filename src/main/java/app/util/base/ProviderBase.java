package app.util.base;

/** Makes one instance per options object (an ML Kit lazy instance map, as ServiceFactory extends it). */
public abstract class ProviderBase {
    public final int capacity;

    protected ProviderBase(int capacity) {
        this.capacity = capacity;
    }

    public abstract Object create(Object options);
}
