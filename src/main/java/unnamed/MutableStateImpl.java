/*
 * Backs a field writer with two observable holders created from the same initial value.
 * finishMessage stores each finished container in state, which newBuilderValue reads back. New
 * containers come from snapshot, which this class never writes. The unknown-field and flush hooks
 * do nothing.
 */
package unnamed;

public final class MutableStateImpl<S> extends AbstractFieldWriter<S> {

    public final MutableValue state;

    public final MutableValue snapshot;

    public MutableStateImpl(S initialValue) {
        super(7);
        this.state = MutableState.create(initialValue);
        this.snapshot = MutableState.create(initialValue);
    }

    @Override // unnamed.AbstractFieldWriter
    public final S newBuilderValue() {
        // The builder value is the latest state, so it reflects the most recent finishMessage
        // call.
        return (S) this.state.getValue();
    }

    @Override // unnamed.AbstractFieldWriter
    public final S newContainer() {
        return (S) this.snapshot.getValue();
    }

    @Override // unnamed.AbstractFieldWriter
    public final void finishMessage(S container) {
        this.state.setValue(container);
    }

    @Override // unnamed.AbstractFieldWriter
    public final void setUnknownFields(StateTransition<S> unknownFields) {
    }

    @Override // unnamed.AbstractFieldWriter
    public final void flushPending() {
    }
}
