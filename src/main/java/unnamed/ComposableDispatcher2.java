/*
 * Binds one captured argument to a three-argument row or section renderer selected by id. Id 0
 * renders an extra driver's license number, id 1 a co-host user row, and any other id a
 * control-list row. Each call passes the captured argument first, then the scope, the
 * ActionContext and the Integer received by invoke.
 */
package unnamed;

import dk.talromex.backend.model.domain.rental.RentalBookingOptions;
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewContract;
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost;
import dk.talromex.screens.rental.booking.RentalBookingOptionsActivity;
import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostActivity;
import dk.talromex.screens.rental_contract.universal.steps.review_contract.ExtraDriverSectionKt;

public final class ComposableDispatcher2 implements Function3 {
    public final int id;
    public final Object argument;

    public ComposableDispatcher2(int id, Object argument) {
        this.id = id;
        this.argument = argument;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each branch casts argument and parameters to its own types; a mismatch between id and
        // argument throws ClassCastException.
        switch (this.id) {
            case 0:
                return ExtraDriverSectionKt.renderDriversLicenseNumber((RentalContractReviewContract.ExtraDriver) this.argument, (ScreenScope2) obj, (ActionContext) obj2, (Integer) obj3);
            case 1:
                return RentalAdEditCoHostActivity.coHostUserRow((RentalAdEditCoHost.Section.Element.User) this.argument, (RowScope) obj, (ActionContext) obj2, (Integer) obj3);
            default:
                return RentalBookingOptionsActivity.controlListRow((RentalBookingOptions.Section.LegacySection.Element.Option.Control.List) this.argument, (RowScope) obj, (ActionContext) obj2, (Integer) obj3);
        }
    }
}
