/*
 * Builds one of two stores from an options object, chosen by the kind fixed at construction. Kind
 * 0 reads the options as InitOptions and returns a ConfigStore; any other kind reads them as
 * MetricOptions and returns a MetricStore. Both branches take the same steps: fetch the
 * ComponentHolder singleton, wrap its context and the options in an adapter, then build the store
 * from the holder's context, its ComponentRegistry, the adapter and the options' name. Each create
 * call builds a new store.
 */
package app.util.text;

import android.content.Context;

import app.util.base.ProviderBase;
import app.util.components.ComponentHolder;
import app.util.components.ComponentRegistry;
import app.util.config.ConfigAdapter;
import app.util.metrics.MetricAdapter;
import app.util.metrics.MetricOptions;
import app.util.metrics.MetricStore;

public final class ServiceFactory extends ProviderBase {
    public final int kind;

    public ServiceFactory(int kind) {
        super(4);
        this.kind = kind;
    }

    @Override
    public final Object create(Object options) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                // Options of the other branch's type fail this cast with ClassCastException, so
                // callers must pair options with the matching kind.
                InitOptions mConfigOptions = (InitOptions) options;
                Object lock = ConfigStore.lock;
                ComponentHolder componentHolder = ComponentHolder.getInstance();
                ComponentHolder componentHolder2 = ComponentHolder.getInstance();
                Context context = componentHolder2.getContext();
                ConfigAdapter configAdapter = new ConfigAdapter(context, mConfigOptions);
                String configOptionsName = mConfigOptions.getName();
                Context context2 = componentHolder.getContext();
                ComponentRegistry componentRegistry = componentHolder.get(ComponentRegistry.class);
                ConfigStore configStore = new ConfigStore(context2, componentRegistry, configAdapter, configOptionsName);
                return configStore;
            default:
                MetricOptions mMetricOptions = (MetricOptions) options;
                lock = MetricStore.lock;
                ComponentHolder componentHolder3 = ComponentHolder.getInstance();
                ComponentHolder componentHolder4 = ComponentHolder.getInstance();
                context = componentHolder4.getContext();
                MetricAdapter metricAdapter = new MetricAdapter(context, mMetricOptions);
                String metricOptionsName = mMetricOptions.getName();
                Context context3 = componentHolder3.getContext();
                ComponentRegistry componentRegistry2 = componentHolder3.get(ComponentRegistry.class);
                MetricStore metricStore = new MetricStore(context3, componentRegistry2, metricAdapter, metricOptionsName);
                return metricStore;
        }
    }

}
