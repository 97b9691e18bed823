/*
 * Picks its behavior by the index fixed at construction: 0 takes an Integer and returns
 * DefaultDimens.DEFAULT, 1 maps a damage picture, 2 maps a co-host element, and any other index
 * performs the given ActionHandle and returns Unit.
 */
package unnamed;

import dk.talromex.backend.model.domain.rental.RentalAdDamageDetail;
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts;
import dk.talromex.screens.rental_ad.damages.RentalAdDamageActivity;
import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostsActivity;

public final class CallbackDispatcher2 implements Function1 {
    public final int index;

    /**
     * The argument passed to invoke must match this index's branch, or the cast throws
     * ClassCastException.
     */
    public CallbackDispatcher2(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0: {
                ((Integer) obj).getClass();
                DimensionSpec defaults = DimensionDefaults.DEFAULTS;
                return DefaultDimens.DEFAULT;
            }
            case 1:
                return RentalAdDamageActivity.mapDamagePicture((RentalAdDamageDetail.Picture) obj);
            case 2:
                return RentalAdEditCoHostsActivity.mapCoHostElement((RentalAdEditCoHosts.Section.Element) obj);
            default:
                ((ActionHandle) obj).perform();
                return Unit.INSTANCE;
        }
    }
}
