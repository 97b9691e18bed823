/*
 * Two-argument function whose target is fixed by kind at construction.
 */
package unnamed;

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractLockGsm;
import dk.talromex.screens.composables.bottomsheets.ComposableSingletons$TimeIntervalPickerScreenModalBottomSheetKt;
import dk.talromex.screens.rental_contract.universal.steps.lock.RentalContractLockGsmScreenContents;
import dk.talromex.screens.rental_contract.universal.steps.lock.RentalContractLockGsmScreenContents__OpticsKt;

public final class DispatchFunction5 implements Function2 {

    public final int kind;

    public DispatchFunction5(int kind) {
        this.kind = kind;
    }

    public final Object invoke(Object first, Object second) {
        // kind 0 calls timeIntervalPickerContent with an ActionContext and an Integer; every other
        // value, not just 1, calls setLockGsm with screen contents and a RentalContractLockGsm.
        // Arguments of other types throw ClassCastException.
        switch(this.kind) {
            case 0:
                return ComposableSingletons$TimeIntervalPickerScreenModalBottomSheetKt.timeIntervalPickerContent((ActionContext)first, (Integer)second);
            default:
                return RentalContractLockGsmScreenContents__OpticsKt.setLockGsm((RentalContractLockGsmScreenContents)first, (RentalContractLockGsm)second);
        }
    }
}
