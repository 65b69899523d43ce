package app.util.text;

import android.content.Context;

public final class ConfigInitializer implements Initializer {

    /**
     * Works only through side effects: the context and ya.a_2.e are passed to ab.w_2.
     */
    public ConfigInitializer(Context context, InitOptions options) {
        ya.a_2 destination = ya.a_2.e;
        ab.w_2.b(context);
        ab.w_2.a().c(destination);
        if (ya.a_2.d.contains(new xa.b_2("json"))) {
        }
    }
}
