/*
 * Two-argument callback that binds an activity, a co-host user and a callback bundle. It forwards
 * them, with the composer and an int, to RentalAdEditCoHostActivity.coHostUserContent and returns
 * that call's result.
 */
package unnamed;

import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost;
import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostActivity;

public final class CoHostUserClickHandler implements Function2 {
    public final RentalAdEditCoHostActivity activity;
    public final RentalAdEditCoHost.Section.Element.User user;
    public final CallbackBundle contentCallback;

    public CoHostUserClickHandler(CallbackBundle callbackBundle, RentalAdEditCoHost.Section.Element.User user, RentalAdEditCoHostActivity rentalAdEditCoHostActivity) {
        this.activity = rentalAdEditCoHostActivity;
        this.user = user;
        this.contentCallback = callbackBundle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer. A null or another type fails on the cast or the
        // unboxing before the content call is made.
        int intValue = (Integer) obj2;
        return RentalAdEditCoHostActivity.coHostUserContent(this.activity, this.user, this.contentCallback, (Composer) obj, intValue);
    }
}
