/*
 * Produces a value on demand for one of eight cases, chosen by the index given at construction,
 * with target holding the object that case needs. Case 0 pairs a view model holder's model with
 * its arguments value. Cases 1 to 6 call the lazyValue function of the matching activity. Any
 * other index asks a ValueFactory to create the value. The target's runtime type must match its
 * case, or the cast throws ClassCastException.
 */
package unnamed;

import dk.talromex.screens.datetimes.DateAndTimePickerActivity;
import dk.talromex.screens.main.MainActivity;
import dk.talromex.screens.rental.booking.RentalBookingOptionsActivity;
import dk.talromex.screens.rental_contract.universal.steps.check_car_interior.RentalContractCheckCarInteriorActivity;
import dk.talromex.screens.rental_contract.universal.steps.review_damage.RentalContractReviewDamageActivity;
import dk.talromex.screens.splash.SplashActivity;

public final class SwitchingFactory implements Function0 {
    public final int index;
    public final Object target;

    public SwitchingFactory(int i, Object o) {
        this.index = i;
        this.target = o;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                ViewModelHolder holder = (ViewModelHolder) this.target;
                // Both the model and the arguments value are read at invoke time, so the pair
                // reflects the holder at that moment.
                return new Pair<>(holder.getModel(), holder.arguments.getValue());
            }
            case 1:
                return DateAndTimePickerActivity.lazyValue((DateAndTimePickerActivity) this.target);
            case 2:
                return MainActivity.lazyValue((MainActivity) this.target);
            case 3:
                return RentalBookingOptionsActivity.lazyValue((RentalBookingOptionsActivity) this.target);
            case 4:
                return RentalContractCheckCarInteriorActivity.lazyValue((RentalContractCheckCarInteriorActivity) this.target);
            case 5:
                // Case 5 casts to ReviewDamageHost rather than to the activity class, so any
                // object of that type is accepted.
                return RentalContractReviewDamageActivity.lazyValue((ReviewDamageHost) this.target);
            case 6:
                return SplashActivity.lazyValue((SplashActivity) this.target);
            default:
                return ((ValueFactory) this.target).create();
        }
    }
}
