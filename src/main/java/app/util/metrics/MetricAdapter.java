package app.util.metrics;

import android.content.Context;

/** Pairs a context with the options a MetricStore is built for. */
public final class MetricAdapter {
    public final Context context;
    public final MetricOptions options;

    public MetricAdapter(Context context, MetricOptions options) {
        this.context = context;
        this.options = options;
    }
}
