/*
 * Turns each session listener callback into a subscribe call. Channel flow events pass their
 * channel, request and status events are wrapped in relays, and relays pass straight through.
 * Session events of any other kind are ignored.
 */
package unnamed;

public interface Subscribable2 extends Session, Listener2.SessionListener {
    void subscribe(StateHolder<? super IntegerPropertyHolder> stateHolder);

    @Override
    default void onSessionEvent(SessionEvent<SessionPayload> sessionEvent) {
        // A null event throws here before the type test.
        sessionEvent.getClass();
        if (sessionEvent instanceof ChannelFlowWrapper) {
            subscribe(((ChannelFlowWrapper) sessionEvent).channel);
        }
    }

    @Override
    default void onRequest(RequestEvent requestEvent) {
        requestEvent.getClass();
        subscribe(new Relay<>(new RequestWrapper(requestEvent)));
    }

    @Override
    default void onStatus(StatusEvent statusEvent) {
        subscribe(new Relay<>(new StatusWrapper(statusEvent)));
    }

    @Override
    default void onRelay(Relay relay) {
        subscribe(relay);
    }
}
