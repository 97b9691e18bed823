/*
 * One function object that dispatches on a variant fixed at construction. Variant 0 invalidates
 * the content rect of a holder's action mode, variant 1 queues an event on an event dispatcher's
 * executor, and any other variant passes a date to a stored date callback.
 */
package unnamed;

import android.view.ActionMode;

import dk.talromex.screens.internal.components.ScreenModalBottomSheetExamplesViewKt;

import java.time.LocalDate;
import java.util.concurrent.Executor;

public final class DispatchAction implements Function1 {
    public final int variant;
    public final Object target;

    public DispatchAction(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ActionMode actionMode = ((ActionModeHolder) obj2).actionMode;
                // With no active action mode there is nothing to invalidate, and the call still
                // returns Unit.
                if (actionMode != null) {
                    actionMode.invalidateContentRect();
                }
                return Unit.INSTANCE;
            case 1:
                EventDispatcher eventDispatcher = (EventDispatcher) obj2;
                DispatchEvent dispatchEvent = (DispatchEvent) obj;
                Executor executor = eventDispatcher.executor;
                // The executor is late-initialised: while it is still null the helper throws
                // instead of running the event, and the throw null after it means this branch
                // never falls through.
                if (executor != null) {
                    executor.execute(new ExecuteTask(1, eventDispatcher, dispatchEvent));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("executor");
                throw null;
            default:
                return ScreenModalBottomSheetExamplesViewKt.invokeWithDate((Function1) obj2, (LocalDate) obj);
        }
    }
}
