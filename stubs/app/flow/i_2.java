package app.flow;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for CameraX's CameraControl under its obfuscated name app.flow.i_2: h(action) = startFocusAndMetering;
 * it keeps the last focus action and the torch state of its camera (there is no lens or lamp here to drive).
 */
public final class i_2 {
    private static final Map<Object, i_2> CONTROLS = new WeakHashMap<>();

    public y_2 lastFocus;
    public boolean torch;

    public static synchronized i_2 of(Object camera) {
        return CONTROLS.computeIfAbsent(camera, c -> new i_2());
    }

    public void h(y_2 action) {
        this.lastFocus = action;
    }

    public void enableTorch(boolean on) {
        this.torch = on;
    }
}
