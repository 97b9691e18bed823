/*
 * Function3 that dispatches on a selector to one of eight composable content functions. It passes
 * the captured target first, followed by the three invoke arguments as scope, Composer and Integer
 * in that order. The selector and the target's runtime type must agree, because each branch casts
 * target to its own type.
 */
package unnamed;

import dk.talromex.backend.model.domain.rental.KeyExchangeSchedule;
import dk.talromex.backend.model.domain.rentalad.RentalAdEditBookableExtras;
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius;
import dk.talromex.components.composables.BottomAppBarKt;
import dk.talromex.screens.internal.components.ComponentsActivity;
import dk.talromex.screens.onboarding.LogInActivity;
import dk.talromex.screens.rental.booking.RentalPeriodPickerActivity;
import dk.talromex.screens.rental_ad.edit.RentalAdEditBookableExtrasActivity;
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusDisableConfirmationActivity;
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeScheduleEditDayActivity;
import dk.talromex.screens.rental_contract.universal.steps.damage.RentalContractDamageActivity;

public final class ComposableRouter implements Function3 {
    /**
     * Picks the branch in invoke: 0 to 6 choose a named case, and any other value takes the
     * default.
     */
    public final int selector;
    /**
     * Passed first to the chosen function; if its type does not match the cast in that branch,
     * invoke throws ClassCastException.
     */
    public final Object target;

    public ComposableRouter(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.selector) {
            case 0:
                return BottomAppBarKt.dividerOnScrollBottomDb((ScrollPosition) this.target, (ScreenScope2) obj, (Composer) obj2, (Integer) obj3);
            case 1:
                return ComponentsActivity.rowContent((ComponentsActivity) this.target, (RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 2:
                return KeyExchangeScheduleEditDayActivity.availabilityRowContent((KeyExchangeSchedule.Day.Availability) this.target, (RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 3:
                return LogInActivity.rowContent((LogInActivity) this.target, (RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 4:
                // Unlike the row cases, this branch expects obj to be a ContractScope, and
                // branches 0 and 5 expect a ScreenScope2.
                return RentalAdEditBookableExtrasActivity.extraEquipmentCategoryContent((RentalAdEditBookableExtras.ExtraEquipmentCategory) this.target, (ContractScope) obj, (Composer) obj2, (Integer) obj3);
            case 5:
                return RentalAdEditDeliveryRadiusDisableConfirmationActivity.disableConfirmationContent((RentalAdEditDeliveryRadius.DisableConfirmation) this.target, (ScreenScope2) obj, (Composer) obj2, (Integer) obj3);
            case 6:
                return RentalContractDamageActivity.rowContent((RentalContractDamageActivity) this.target, (RowScope) obj, (Composer) obj2, (Integer) obj3);
            default:
                // Reached for selector 7 and for any value outside 0 to 6, including negative
                // ones.
                return RentalPeriodPickerActivity.rowContent((RentalPeriodPickerActivity) this.target, (RowScope) obj, (Composer) obj2, (Integer) obj3);
        }
    }
}
