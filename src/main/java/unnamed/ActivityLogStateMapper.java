/*
 * Casts its argument to ScreenState and returns whatever
 * RentalAdActivityLogActivity.mapScreenState produces for it.
 */
package unnamed;

import dk.talromex.screens.ScreenState;
import dk.talromex.screens.rental_ad.activity_log.RentalAdActivityLogActivity;

public final class ActivityLogStateMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return RentalAdActivityLogActivity.mapScreenState((ScreenState) obj);
    }
}
