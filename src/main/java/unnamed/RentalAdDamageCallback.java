/*
 * Adapts RentalAdDamageActivity.damagesContent to a three-argument function. It supplies the
 * captured activity and damage list and casts the call's arguments to LayoutScope, Composer and
 * Integer.
 */
package unnamed;

import dk.talromex.screens.rental_ad.damages.RentalAdDamageActivity;

import java.util.List;

public final class RentalAdDamageCallback implements Function3 {

    public final RentalAdDamageActivity activity;

    public final List damages;

    public RentalAdDamageCallback(List list, RentalAdDamageActivity rentalAdDamageActivity) {
        this.activity = rentalAdDamageActivity;
        this.damages = list;
    }

    @Override
    public final Object invoke(Object scope, Object composable, Object hash) {
        // The third argument is unboxed, so it must be a non-null Integer.
        return RentalAdDamageActivity.damagesContent(this.activity, this.damages, (LayoutScope)scope, (Composer)composable, ((Integer) hash).intValue());
    }
}
