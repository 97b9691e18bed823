/*
 * Adapts one of two screen callbacks to a two-argument function, picked by an integer kind fixed
 * at construction. invoke casts both arguments to the types that callback expects and forwards
 * them with the stored target.
 */
package unnamed;

import dk.talromex.screens.rental.booking.RentalPeriodPickerScreenContents;
import dk.talromex.screens.rental_contract.universal.steps.bluetooth.RentalContractBluetoothActivity;

import java.time.LocalDate;
import java.time.YearMonth;

public final class ContentInvoker implements Function2 {
    public final int kind;
    public final Object target;

    public ContentInvoker(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Object target = this.target;
        // Kind 0 goes to the bluetooth content call. Every other kind goes to date selection, so
        // mismatched argument types fail with ClassCastException.
        switch (kind) {
            case 0:
                return RentalContractBluetoothActivity.bluetoothContent((RentalContractBluetoothActivity) target, (Composer) first, (Integer) second);
            default:
                return RentalPeriodPickerScreenContents.selectDate((RentalPeriodPickerScreenContents) target, (LocalDate) first, (YearMonth) second);
        }
    }
}
