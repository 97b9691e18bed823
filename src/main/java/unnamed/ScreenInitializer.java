/*
 * Defers screen setup. It stores an activity and a selector id, and invoke casts the activity to
 * the subclass the id names and returns that subclass's initialize result.
 */
package unnamed;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.internal.InternalFeaturesActivity;
import dk.talromex.screens.onboarding.OnboardingActivity;
import dk.talromex.screens.rental_ad.damages.RentalAdDamageActivity;

public final class ScreenInitializer implements Function0 {
    public final int id;
    public final ScreenActivity activity;

    public ScreenInitializer(final ScreenActivity activity, final int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Id 0 is internal features and 1 is onboarding; any other id is the rental-ad damage
        // screen. An activity of the wrong subclass throws ClassCastException.
        switch (this.id) {
            case 0:
                return InternalFeaturesActivity.initialize((InternalFeaturesActivity) this.activity);
            case 1:
                return OnboardingActivity.initialize((OnboardingActivity) this.activity);
            default:
                return RentalAdDamageActivity.initialize((RentalAdDamageActivity) this.activity);
        }
    }
}
