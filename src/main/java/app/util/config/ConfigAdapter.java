package app.util.config;

import android.content.Context;

import app.util.text.InitOptions;

/** Pairs a context with the options a ConfigStore is built for. */
public final class ConfigAdapter {
    public final Context context;
    public final InitOptions options;

    public ConfigAdapter(Context context, InitOptions options) {
        this.context = context;
        this.options = options;
    }
}
