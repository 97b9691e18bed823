/*
 * Runs one of four actions chosen by the index fixed at construction, casting the stored target to
 * the type that branch expects. A target of the wrong type fails with a ClassCastException.
 */
package unnamed;

import dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusActivity;

public final class DispatchingFunction4 implements fd5 {
    public final int index;
    public final Object target;

    public DispatchingFunction4(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                // false only when both packed floats are NaN
                return (((PackedSize) target).getPackedValue() & 0x7fffffff7fffffffL) != 9205357640488583168L;
            case 1:
                m74 disposableHandle = (m74) target;
                disposableHandle.dispose();
                return upd.a;
            case 2:
                return RentalAdEditDeliveryRadiusActivity.provideValue((RentalAdEditDeliveryRadiusActivity) target);
            // Every index other than 0, 1 or 2 lands here, so the target must be a SelectionState.
            // isValid is only called when the state is enabled.
            default:
                SelectionState state = (SelectionState) target;
                return !state.enabled || !state.isValid();
        }
    }
}
