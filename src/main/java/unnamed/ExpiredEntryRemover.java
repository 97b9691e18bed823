/*
 * Per-event callback that removes the event from its scope when the store reports the event's time
 * as expired, and returns the empty result either way.
 */
package unnamed;

public final class ExpiredEntryRemover implements Lambda1 {
    public final ExpiryStore store;

    public ExpiredEntryRemover(ExpiryStore expiryStore) {
        this.store = expiryStore;
    }

    @Override
    public final Object invoke(Object obj) {
        EventScope eventScope = (EventScope) obj;
        if (this.store.isExpired(eventScope.time)) {
            eventScope.remove();
        }
        return EmptyResult.INSTANCE;
    }
}
