/*
 * Zero-argument thunk that builds a value from the screen object captured as receiver, choosing
 * the factory by kind. Kinds 0, 1 and 2 call the static createValue of the internal-features
 * activity, the rental-ad damage activity and the booking view model. Each branch casts the
 * receiver, so its runtime type must fit the kind.
 */
package unnamed;

import dk.talromex.screens.internal.InternalFeaturesActivity;
import dk.talromex.screens.rental.booking.RentalBookingViewModel;
import dk.talromex.screens.rental_ad.damages.RentalAdDamageActivity;
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionPhotoFlowActivity;

public final class ScreenFactoryThunk implements Function0 {
    public final int kind;
    public final Object receiver;

    public ScreenFactoryThunk(int i, Object cls) {
        this.kind = i;
        this.receiver = cls;
    }

    @Override
    public final Object invoke() {
        int intValue = this.kind;
        Object rentalAdDamageActivity = this.receiver;
        switch (intValue) {
            case 0:
                return InternalFeaturesActivity.createValue((InternalFeaturesActivity) rentalAdDamageActivity);
            case 1:
                return RentalAdDamageActivity.createValue((RentalAdDamageActivity) rentalAdDamageActivity);
            case 2:
                return RentalBookingViewModel.createValue((RentalBookingViewModel) rentalAdDamageActivity);
            // Every other kind, for example 3 or -1, uses the condition-photo flow activity.
            default:
                return RentalContractConditionPhotoFlowActivity.createValue((RentalContractConditionPhotoFlowActivity) rentalAdDamageActivity);
        }
    }
}
