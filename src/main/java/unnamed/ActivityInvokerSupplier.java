/*
 * Zero-argument callback that picks its work from the kind code fixed at construction. Kinds 0 to
 * 3 pass the stored target to a static action handler of one of four screens. Kind 4 gathers
 * values from a selection, and kind 5 calls a nested callback and casts its result to a Handler.
 * Any other kind calls c on the target and returns upd.a. The target must have the type its kind
 * casts to, or a ClassCastException is thrown.
 */
package unnamed;

import android.os.Handler;

import dk.talromex.screens.internal.flows.InternalFlowsActivity;
import dk.talromex.screens.rental.booking.RentalPeriodPickerActivity;
import dk.talromex.screens.rental_contract.universal.steps.bluetooth.RentalContractBluetoothActivity;
import dk.talromex.screens.rental_contract.universal.steps.damage.RentalContractDamageActivity;

public final class ActivityInvokerSupplier implements fd5 {
    public final int kind;
    public final Object target;

    public ActivityInvokerSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return InternalFlowsActivity.onFlowAction((InternalFlowsActivity) target);
            case 1:
                return RentalContractBluetoothActivity.onBluetoothAction((RentalContractBluetoothActivity) target);
            case 2:
                return RentalContractDamageActivity.onDamageAction((RentalContractDamageActivity) target);
            case 3:
                return RentalPeriodPickerActivity.onPeriodAction((RentalPeriodPickerActivity) target);
            case 4:
                {
                    kxb selection = (kxb) target;
                    ixb.g result = new ixb.g();
                    // For each entry in selection.a, selection.b picks field q when true or r when
                    // false; a null entry or value fails in getClass before anything is added.
                    for (isd entry : selection.a) {
                        boolean useFirst = selection.b;
                        entry.getClass();
                        ixb value;
                        if (useFirst) {
                            value = entry.q;
                        } else {
                            value = entry.r;
                        }
                        value.getClass();
                        result.a(value);
                    }
                    return result;
                }
            case 5:
                return (Handler) ((fd5) target).invoke();
            default:
                ((p5a) target).c();
                return upd.a;
        }
    }
}
