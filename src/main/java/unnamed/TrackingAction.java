/*
 * Adds one event, named by the constructor argument and given the default property kind, to a
 * tracking schema event scope, then returns Unit.
 */
package unnamed;

public final class TrackingAction implements Function1 {
    public final String eventName;

    public TrackingAction(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public final Object invoke(Object obj) {
        TrackingSchema.Builder.EventScope event = (TrackingSchema.Builder.EventScope) obj;
        // A null scope fails here with NullPointerException.
        event.getClass();
        PropertyKind[] kinds = {TrackingKinds.DEFAULT};
        event.add(this.eventName, kinds);
        return Unit.INSTANCE;
    }
}
