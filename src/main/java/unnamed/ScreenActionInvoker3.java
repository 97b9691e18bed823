/*
 * Calls a provider on the stored activity, chosen by index. Index 0 casts it to
 * RentalAdEditCoHostActivity and calls invokeCoHostProvider; any other index casts it to
 * RentalContractCarInteriorActivity and calls invokeCarInteriorProvider. An activity that does not
 * match its index throws ClassCastException.
 */
package unnamed;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostActivity;
import dk.talromex.screens.rental_contract.universal.steps.car_interior.RentalContractCarInteriorActivity;

public final class ScreenActionInvoker3 implements Action2 {
    public final ScreenActivity activity;
    public final int index;

    public ScreenActionInvoker3(ScreenActivity screenActivity, int i) {
        this.index = i;
        this.activity = screenActivity;
    }

    @Override // unnamed.Action2
    public final Object invoke() {
        int i = this.index;
        ScreenActivity screenActivity = this.activity;
        switch (i) {
            case 0:
                return RentalAdEditCoHostActivity.invokeCoHostProvider((RentalAdEditCoHostActivity) screenActivity);
            default:
                return RentalContractCarInteriorActivity.invokeCarInteriorProvider((RentalContractCarInteriorActivity) screenActivity);
        }
    }
}
