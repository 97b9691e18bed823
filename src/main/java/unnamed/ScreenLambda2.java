/*
 * Binds an activity and one argument to a three-argument screen content renderer selected by id.
 * Id 0 renders a booking option. Any other id renders lock-screen contents. Both pass the activity
 * and the argument first, then the scope, the ActionContext and the Integer.
 */
package unnamed;

import dk.talromex.backend.model.domain.rental.RentalBookingOptions;
import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.rental.booking.RentalBookingOptionsActivity;
import dk.talromex.screens.rental_contract.universal.steps.lock.RentalContractLockGsmActivity;
import dk.talromex.screens.rental_contract.universal.steps.lock.RentalContractLockGsmScreenContents;

public final class ScreenLambda2 implements Function3 {
    public final int id;
    public final ScreenActivity activity;
    public final Object argument;

    public ScreenLambda2(int id, ScreenActivity activity, Object argument) {
        this.id = id;
        this.activity = activity;
        this.argument = argument;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The activity and argument are cast per branch; a mismatched id throws
        // ClassCastException.
        switch (this.id) {
            case 0:
                return RentalBookingOptionsActivity.optionContent((RentalBookingOptionsActivity) this.activity, (RentalBookingOptions.Section.LegacySection.Element.Option) this.argument, (ScreenScope2) obj, (ActionContext) obj2, (Integer) obj3);
            default:
                return RentalContractLockGsmActivity.lockGsmContent((RentalContractLockGsmActivity) this.activity, (RentalContractLockGsmScreenContents) this.argument, (ContractScope) obj, (ActionContext) obj2, (Integer) obj3);
        }
    }
}
