/*
 * Supplies an id and state as watched values and opens sessions per connection event.
 */
package unnamed;

public interface IdentifiedProvider {
    WatchedValue getId();

    WatchedValue getState();

    ProviderSession createSession(ConnectionEvent remoteConnectionEvent);
}
