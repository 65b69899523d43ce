package home;

/**
 * The home map's camera-idle listener: what it needs when the camera stops (the fragment, the map and the screen's
 * binding), read by the listener's binder (app.map.stub.OnCameraIdleListenerStub).
 */
public final class MetadataRecord implements oc.a_2.c_2 {
    public final Object first;
    public final Object second;
    public final Object third;

    public MetadataRecord(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
