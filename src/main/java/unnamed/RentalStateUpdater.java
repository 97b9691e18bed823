/*
 * Copies a fresh set of flags, callbacks and state-backed values into a shared ControllerState and
 * notifies the attached node's listener. Each listener call is skipped when there is no attached
 * node or the node has no listener.
 */
package unnamed;

import java.util.List;

public final class RentalStateUpdater
    implements Function0 {

    public final ControllerState state;
    public final boolean flag;
    public final Function0 onA;
    public final Function0 onB;
    public final boolean flagB;
    public final Function0 onC;
    public final Function0 onD;
    public final StateSource source;


    public RentalStateUpdater(ControllerState state, boolean flag, Function0 onA, Function0 onB, boolean flagB, Function0 onC, Function0 onD, StateSource source) {
        this.state = state;
        this.flag = flag;
        this.onA = onA;
        this.onB = onB;
        this.flagB = flagB;
        this.onC = onC;
        this.onD = onD;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        ControllerState state = this.state;

        // onEnabledChanged fires only when the flag actually changes, and it fires before the
        // later fields are written, so during that call the actions and lists still hold their
        // previous values.
        if (state.enabled != this.flag) {
            state.enabled = this.flag;
            AttachedNode node = state.attachedNode;
            if (node != null) {
                StateListener callbacks = node.listener;
                if (callbacks != null) {
                    callbacks.onEnabledChanged();
                }
            }
        }

        state.firstAction = this.onA;
        state.secondAction = this.onB;
        state.updateFlag(this.flagB);
        state.thirdAction = this.onC;
        state.fourthAction = this.onD;

        StateSource src = this.source;
        ControllerConfig config = (ControllerConfig) src.configState.getValue();
        List firstItems = (List) src.firstItemsState.getValue();
        List secondItems = (List) src.secondItemsState.getValue();
        state.config = config;
        state.firstItems = firstItems;
        state.secondItems = secondItems;

        // onStateUpdated runs last, after config and both lists are in place, so the listener sees
        // the whole update.
        AttachedNode node2 = state.attachedNode;
        if (node2 != null) {
            StateListener callbacks2 = node2.listener;
            if (callbacks2 != null) {
                callbacks2.onStateUpdated(state);
            }
        }

        return Unit.INSTANCE;
    }
}
