package tasks;

/**
 * The home map's long-press listener, set on the map when it is ready (kind 5): value is the fragment whose
 * sheet the press acts on, read by the listener's binder (app.map.stub.OnMapLongClickListenerStub).
 */
public final class ReadyCallback implements oc.a_2.e_2 {
    public final Object value;
    public final int kind;

    public ReadyCallback(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
