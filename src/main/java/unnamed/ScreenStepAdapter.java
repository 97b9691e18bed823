/*
 * One class stands in for three screen-content functions, and kind chooses which activity's
 * screenContent runs. The stored screen is cast to that activity's type, and scope, state,
 * composer and the Integer argument are passed through.
 */
package unnamed;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenState;
import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostActivity;
import dk.talromex.screens.rental_contract.universal.steps.check_car_interior.RentalContractCheckCarInteriorActivity;
import dk.talromex.screens.rental_contract.universal.steps.review_damage.RentalContractReviewDamageActivity;

// Screen content: (ScreenScope2, ScreenState, Composer, Int) -> Result
public final class ScreenStepAdapter implements Function4 {
    public final ScreenActivity screen;
    public final int kind;

    /**
     * kind must match the concrete activity type of screen, or the cast in invoke fails.
     */
    public ScreenStepAdapter(ScreenActivity screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object scope, Object state, Object composer, Object changed) {
        switch (kind) {
            case 0:
                return RentalAdEditCoHostActivity.screenContent((RentalAdEditCoHostActivity) screen, (ScreenScope2) scope, (ScreenState) state, (Composer) composer, (Integer) changed);
            case 1:
                return RentalContractCheckCarInteriorActivity.screenContent((RentalContractCheckCarInteriorActivity) screen, (ScreenScope2) scope, (ScreenState) state, (Composer) composer, (Integer) changed);
            default:
                // Covers kind 2 and any other value. If screen is not this activity type, the cast
                // throws ClassCastException.
                return RentalContractReviewDamageActivity.screenContent((RentalContractReviewDamageActivity) screen, (ScreenScope2) scope, (ScreenState) state, (Composer) composer, (Integer) changed);
        }
    }
}
