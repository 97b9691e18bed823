/*
 * Walks one observer entry from a map down toward the state machine's current state, dispatching
 * one down event per step. Around each dispatch it pushes the event's target state onto the
 * machine's shared state stack and pops it afterwards. The target state therefore sits on the
 * stack while the dispatch runs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class ChangeStateOnEventAction implements Function1 {
    public final StateMachine this$0;
    public final ViewHost $thisAsStateMachine;

    public ChangeStateOnEventAction(StateMachine $receiver, ViewHost $thisAsStateMachine) {
        this.this$0 = $receiver;
        this.$thisAsStateMachine = $thisAsStateMachine;
    }

    // Moves the observer down one state at a time until it reaches the machine's current state.
    @Override
    public final Object invoke(Object o) {
        Map.Entry entry = (Map.Entry) o;
        LifecycleObserver key = (LifecycleObserver) entry.getKey();
        StateMachine.Entry value = (StateMachine.Entry) entry.getValue();
        while (true) {
            ArrayList stateStack = this.this$0.stateStack;
            // The loop ends with Unit when the observer's state is no longer above the current
            // state, when a restart is pending, or when the observer has left the set. Each
            // condition is re-read on every pass because a dispatch may change it.
            if (value.state.compareTo(this.this$0.currentState) > 0 && !this.this$0.restartPending) {
                ObserverSet observerSet = this.this$0.observers;
                if (observerSet.map.contains(key)) {
                    EventRouter.State state = value.state;
                    EventRouter.Event event = EventRouter.Event.Companion.downFrom(state);
                    if (event != null) {
                        stateStack.add(event.getTargetState());
                        value.dispatchEvent(this.$thisAsStateMachine, event);
                        Collections2.removeLast(stateStack);
                        continue;
                    }
                    // If no down event exists from this state, it logs a warning and returns null
                    // instead of Unit.
                    Diagnostics.warn("no event down from ", value.state);
                    return null;
                }
            }
            return Unit.a;
        }
    }
}
