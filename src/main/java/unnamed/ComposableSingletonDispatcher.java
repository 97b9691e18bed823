/*
 * Sends a three-argument call to one of three fixed composable content functions, chosen by the
 * selector given at construction. The arguments are cast to that function's scope, Composer and
 * Integer types.
 */
package unnamed;

import dk.talromex.components.composables.ComposableSingletons$CellKt;
import dk.talromex.components.composables.ComposableSingletons$TopAppBarKt;
import dk.talromex.screens.rental_ad.damages.ComposableSingletons$RentalAdDamageReviewActivityKt;

public final class ComposableSingletonDispatcher implements Function3 {
    public final int selector;

    public ComposableSingletonDispatcher(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each case casts the first argument to a different scope type, so a scope that does not
        // fit the chosen selector throws ClassCastException.
        switch (this.selector) {
            case 0:
                return ComposableSingletons$CellKt.cellRowContent((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 1:
                return ComposableSingletons$RentalAdDamageReviewActivityKt.damageReviewContent((ContractScope) obj, (Composer) obj2, (Integer) obj3);
            // Any selector other than 0 or 1 is not rejected and goes to the top app bar content.
            default:
                return ComposableSingletons$TopAppBarKt.topAppBarContent((ScreenScope) obj, (Composer) obj2, (Integer) obj3);
        }
    }
}
