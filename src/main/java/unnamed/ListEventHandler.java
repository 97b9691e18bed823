/*
 * A function reference bound to a data source controller that walks a list of data source states
 * in order. Immediate states are handed to the controller's handle method at once. Each deferred
 * state starts a new task, launched in undispatched mode in the controller's scope. States of any
 * other kind are skipped.
 */
package unnamed;

import java.util.List;

public final class ListEventHandler extends FunctionRef implements Lambda1 {
    @Override
    public final Object invoke(Object p0) {
        List list = (List) p0;
        DataSourceController receiver = (DataSourceController) this.receiver;
        for (DataSourceState state : (List<DataSourceState>) list) {
            if (state instanceof DataSourceState.Immediate) {
                receiver.handle(((DataSourceState.Immediate) state).value);
                continue;
            }
            if (state instanceof DataSourceState.Deferred) {
                TaskScope scope = receiver.scope;
                DeferredStateTask task = new DeferredStateTask((DataSourceState.Deferred) state, null);
                CoroutineLauncher.launch(scope, null, StartMode.UNDISPATCHED, task, 1);
            }
        }
        return UnitValue.INSTANCE;
    }

    public ListEventHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
