/*
 * Passes each event to the dispatcher's current sink, and also queues it in pendingEvents when
 * that sink is a BufferingSink.
 */
package unnamed;

public final class EventForwarder implements EventSink {
    public final EventDispatcher listener;

    public EventForwarder(EventDispatcher dispatcher) {
        this.listener = dispatcher;
    }

    @Override
    public final void onEvent(Event event) {
        EventDispatcher dispatcher = this.listener;
        // The lock keeps the sink check, the queueing and the delivery together as one step.
        synchronized (dispatcher) {
            if (dispatcher.sink instanceof BufferingSink) {
                dispatcher.pendingEvents.add(event);
            }
            dispatcher.sink.onEvent(event);
        }
    }
}
