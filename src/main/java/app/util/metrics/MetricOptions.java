package app.util.metrics;

/** The options a MetricStore is made for; ServiceFactory reads the name. */
public final class MetricOptions {
    private final String name;

    public MetricOptions(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
