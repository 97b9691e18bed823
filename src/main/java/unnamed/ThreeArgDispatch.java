/*
 * Function3 whose kind picks one of two screen content calls. Each call gets the captured target
 * plus the three invoke arguments in order.
 */
package unnamed;

import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts;
import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostsActivity;
import dk.talromex.screens.rental_contract.universal.steps.unlock.RentalContractUnlockExtraActivity;

public final class ThreeArgDispatch implements Function3 {
    public final int kind;
    public final Object target;

    /**
     * target must match kind: a RentalAdEditCoHosts for 0 and a RentalContractUnlockExtraActivity
     * otherwise, or the cast in invoke throws.
     */
    public ThreeArgDispatch(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return RentalAdEditCoHostsActivity.coHostsContent((RentalAdEditCoHosts) target, (ScreenScope2)first, (ActionContext) second, (Integer) third);
            // Any kind besides 0 goes here, and first must then be a ContentScope rather than a
            // ScreenScope2.
            default:
                return RentalContractUnlockExtraActivity.unlockExtraContent((RentalContractUnlockExtraActivity) target, (ContentScope) first, (ActionContext) second, (Integer) third);
        }
    }
}
