/*
 * Wraps two unrelated two-argument calls in one Function2 object and picks which to run by the
 * index fixed at construction. Index 0 renders row content, passing the composer and integer
 * flags. Every other index applies the check-car-interior update to a screen-contents object,
 * using the given step value.
 */
package unnamed;

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCheckCarInterior;
import dk.talromex.components.composables.buttons.ComposableSingletons$ButtonRowKt;
import dk.talromex.screens.rental_contract.universal.steps.check_car_interior.RentalContractCheckCarInteriorScreenContents;
import dk.talromex.screens.rental_contract.universal.steps.check_car_interior.RentalContractCheckCarInteriorScreenContents__OpticsKt;

public final class ComposableInvoker2 implements Function2 {
    public final int index;

    public ComposableInvoker2(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.index) {
            case 0:
                return ComposableSingletons$ButtonRowKt.nextRowContent((Composer) arg1, (Integer) arg2);
            // Any index other than 0, negative ones included, reaches this branch. The arguments
            // must therefore be the screen contents and the interior step, or the casts fail.
            default:
                return RentalContractCheckCarInteriorScreenContents__OpticsKt.withCheckCarInterior((RentalContractCheckCarInteriorScreenContents) arg1,
                        (RentalContractCheckCarInterior) arg2);
        }
    }
}
