package app.util.metrics;

import android.content.Context;

import app.util.components.ComponentRegistry;

/** A metric store for one named set of options (built by ServiceFactory). */
public final class MetricStore {
    public static final Object lock = new Object();
    public final Context context;
    public final ComponentRegistry registry;
    public final MetricAdapter adapter;
    public final String name;

    public MetricStore(Context context, ComponentRegistry registry, MetricAdapter adapter, String name) {
        this.context = context;
        this.registry = registry;
        this.adapter = adapter;
        this.name = name;
    }
}
