/*
 * Callback interface whose single method receives one EventPayload per event.
 */
package app.support;

public interface EventCallback {
    public void onEvent(EventPayload message);
}
