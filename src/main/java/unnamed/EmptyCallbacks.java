/*
 * Listener type with an empty body, adding nothing to CallbackRegistry.Listener.
 */
package unnamed;

public final class EmptyCallbacks implements CallbackRegistry.Listener {
}
