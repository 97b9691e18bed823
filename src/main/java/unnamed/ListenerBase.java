/*
 * Abstract Callbacks.Listener base that adds no members of its own.
 */
package unnamed;

public abstract class ListenerBase implements Callbacks.Listener {
}
