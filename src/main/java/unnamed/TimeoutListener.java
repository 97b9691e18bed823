/*
 * Registry listener type that adds one no-argument onTimeout callback.
 */
package unnamed;

public interface TimeoutListener extends ListenerRegistry.Listener {
    void onTimeout();
}
