/*
 * Records each object read during a snapshot into the manager's working watch state. A single
 * object is kept in a dedicated slot, and the state switches to a set once a second object
 * arrives.
 */
package unnamed;

public final class WatchedObjectAdder implements Function1 {
    public final SingleSubscriptionSnapshotFlowManager state;

    public WatchedObjectAdder(SingleSubscriptionSnapshotFlowManager state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object watched) {
        SingleSubscriptionSnapshotFlowManager state = this.state;
        FlowSubscription subscription = state.subscription;
        if (!Equality.areEqual(state.subscription, subscription)) {
            Errors.illegalState("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
        }
        // Invariant: at most one of workingWatchSet and workingSoleWatchedObject is non-null. The
        // set is created only when a second object arrives, so the one-object case needs no set.
        WatchSet<Object> watchSet = state.workingWatchSet;
        Object soleWatched = state.workingSoleWatchedObject;
        if (watchSet == null) {
            if (soleWatched == null) {
                // The first object goes into the single slot.
                state.workingSoleWatchedObject = watched;
            } else {
                // A second object arrived: switch from the single slot to a set
                WatchSet<Object> newSet = SetFactory.newSet();
                newSet.add(soleWatched);
                newSet.add(watched);
                state.workingWatchSet = newSet;
                state.workingSoleWatchedObject = null;
            }
        } else {
            // A set already exists, so a non-null sole slot breaks the invariant. It is reported
            // through Errors.illegalState before the object is added to the set.
            if (soleWatched != null) {
                Errors.illegalState("workingSoleWatchedObject must be null when workingWatchSet is non-null");
            }
            watchSet.add(watched);
        }
        return Unit.INSTANCE;
    }
}
