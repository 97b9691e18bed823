/*
 * Runs a listener registration as an API call task and takes its required features and
 * auto-resolve setting from the owner's registration.
 */
package unnamed;

public final class ResolverEntry extends ApiCallTask {
    public final ListenerRegistration owner;

    public ResolverEntry(ListenerRegistration owner, ResultSink resultSink) {
        super(3, resultSink);
        this.owner = owner;
    }

    /**
     * Does nothing, so this task keeps no tracker.
     */
    @Override
    public final void attachTracker(ResultTracker tracker, boolean flag) {
    }

    @Override
    public final FeatureSpec[] getRequiredFeatures(ClientConnection connection) {
        return this.owner.registration.features;
    }

    @Override
    public final boolean shouldAutoResolveFeatures(ClientConnection connection) {
        return this.owner.registration.autoResolveFeatures;
    }

    @Override
    public final int getPriority(ClientConnection connection) {
        return 0;
    }

    @Override
    public final void execute(ClientConnection connection) {
        RegisterListenerCall registration = this.owner.registration;
        // The remote registration call runs first, so if it throws, the owner is never recorded on
        // the connection. A listener whose holder has no key is registered remotely but not stored
        // in connection.listeners.
        registration.registerMethod.remoteCall.accept(connection.client, this.resultSink);
        ListenerContainer.Key key = registration.listenerHolder.key;
        if (key != null) {
            connection.listeners.put(key, this.owner);
        }
    }
}
