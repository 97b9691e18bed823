/*
 * Function0 whose invoke picks a value source by the switchIndex fixed at construction. Indices 0,
 * 1 and anything other than 0 to 2 call an activity's static supplyValue with the payload; index 2
 * reads a ValueState.
 */
package unnamed;

import dk.talromex.screens.account.AccountPayoutPaymentsActivity;
import dk.talromex.screens.camera.CameraActivity;
import dk.talromex.screens.stream.StreamActivity;

public final class DelegatingSupplier implements Function0 {
    public final Object payload;
    public final int switchIndex;
    public DelegatingSupplier(int i, Object obj) {
        switchIndex = i;
        payload = obj;
    }
    @Override
    public final Object invoke() {
        // A payload whose type does not match the index fails with ClassCastException.
        switch (switchIndex) {
            case 0:
                return AccountPayoutPaymentsActivity.supplyValue((AccountPayoutPaymentsActivity) payload);
            case 1:
                return CameraActivity.supplyValue((CameraActivity) payload);
            case 2:
                {
                    ValueState state = (ValueState) payload;
                    MotionSpec spec = MotionSpecs.DEFAULT;
                    long packed = ((ResultValue) state.getValue()).packed;
                    // The result is a new ResultValue carrying the same packed long, not the
                    // stored object itself.
                    return new ResultValue(packed);
                }
            default:
                return StreamActivity.supplyValue((StreamActivity) payload);
        }
    }
}
