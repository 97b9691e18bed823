/*
 * Deferred screen action whose index selects the call: 0 and 1 run an action helper on the target
 * activity, and any other index treats target as a scoped component.
 */
package unnamed;

import dk.talromex.screens.account.AccountEditActivity;
import dk.talromex.screens.datetimes.DateIntervalPickerActivity;

public final class ScreenFunction2 implements Function0 {
    public final int index;
    public final Object target;
    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return AccountEditActivity.invokeEditAction((AccountEditActivity) target);
            case 1:
                return DateIntervalPickerActivity.invokePickerAction((DateIntervalPickerActivity) target);
            default: {
                ((ScopedComponent) (CoroutineScopeHolder2) target).scope.getClass();
                DispatcherHandle dispatcher = DispatcherHolder.defaultDispatcher;
                return ContextElements.EMPTY;
            }
        }
    }
    public ScreenFunction2(int index, Object target) {
        this.index = index;
        this.target = target;
    }
}
