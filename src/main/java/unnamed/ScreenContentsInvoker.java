/*
 * Three-argument callback that binds one ScreenContents object and a selector int. A value of 0
 * renders calendar-block row content with a row scope; any other value renders car-charging screen
 * content with a screen scope. Each branch passes the composer and the Integer through.
 */
package unnamed;

import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarBlockActivity;
import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarBlockScreenContents;
import dk.talromex.screens.rental_contract.universal.steps.car_charging.RentalContractCarChargingActivity;
import dk.talromex.screens.rental_contract.universal.steps.car_charging.RentalContractCarChargingScreenContents;

public final class ScreenContentsInvoker implements Function3 {
    public final int switching_field;
    public final ScreenContents contents;

    /**
     * Takes the contents first and the selector second, which is the reverse of the field order.
     */
    public ScreenContentsInvoker(ScreenContents screenContents, int i) {
        this.switching_field = i;
        this.contents = screenContents;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The contents are cast to the subtype for each branch, so they must be
        // RentalAdEditCalendarBlockScreenContents for 0 and
        // RentalContractCarChargingScreenContents otherwise, or a ClassCastException results.
        switch (this.switching_field) {
            case 0:
                return RentalAdEditCalendarBlockActivity.rowContent((RentalAdEditCalendarBlockScreenContents) this.contents, (RowScope) obj, (Composer) obj2, (Integer) obj3);
            default:
                return RentalContractCarChargingActivity.scopeContent((RentalContractCarChargingScreenContents) this.contents, (ScreenScope2) obj, (Composer) obj2, (Integer) obj3);
        }
    }
}
