/*
 * Two hooks whose defaults report messages and events as unhandled.
 */
package unnamed;

public interface EventFilter {
    default boolean isMessageHandled(InputMessage message) {
        return false;
    }

    default boolean isEventHandled(EventScope event) {
        return false;
    }
}
