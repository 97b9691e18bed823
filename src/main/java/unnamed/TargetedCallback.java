/*
 * One-argument callback chosen by kind. Kind 0 hands the stored Function1 and a Result argument to
 * CMPManager.h and returns its value. Any other kind treats target as a ResultListener, calls
 * onResultReceived and returns Unit.
 */
package unnamed;

import net.norrorel.cm_sdk_android_v3.CMPManager;

public final class TargetedCallback implements Function1 {
    public final int kind;
    public final Object target;

    public TargetedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return CMPManager.h((Function1) target, (Result) argument);
            default:
                ResultListener receiver = (ResultListener) target;
                ResultValue result = (ResultValue) argument;
                receiver.onResultReceived();
                return Unit.INSTANCE;
        }
    }
}
