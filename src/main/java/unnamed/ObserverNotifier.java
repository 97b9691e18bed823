/*
 * Runs two observer lists against a scope. It marks the scope as notifying, calls observe with the
 * force flag on each entry of observers and then of extraObservers, clears the flag and finally
 * reads state's value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ObserverNotifier implements Function1 {
    public final CallbackBundle state;
    public final ArrayList observers;
    public final List extraObservers;
    public final boolean force;

    public ObserverNotifier(CallbackBundle state, ArrayList observers, List extraObservers, boolean force) {
        this.state = state;
        this.observers = observers;
        this.extraObservers = extraObservers;
        this.force = force;
    }

    @Override
    public final Object invoke(Object arg1) {
        ObserverHost.Scope scope = (ObserverHost.Scope)arg1;
        scope.notifying = true;
        ArrayList observers = this.observers;
        // Each size is read once before its loop, so observers added during notification are not
        // visited in this pass.
        int size = observers.size();
        int i;
        for(i = 0; i < size; ++i) {
            ((ScopeObserver)observers.get(i)).observe(scope, this.force);
        }

        List extraObservers = this.extraObservers;
        int extraSize = extraObservers.size();
        for(i = 0; i < extraSize; ++i) {
            ((ScopeObserver)extraObservers.get(i)).observe(scope, this.force);
        }

        // The flag is cleared only when both loops finish normally. An exception from an observer
        // leaves notifying true.
        scope.notifying = false;
        // The value is read after notifying is cleared, and the result is discarded.
        this.state.getValue();
        return Unit.INSTANCE;
    }
}
