/*
 * Three-argument function that casts its arguments and forwards them to the keyless status
 * screen's mileage title content.
 */
package unnamed;

import dk.talromex.screens.rental_ad.keylessstatus.ComposableSingletons$RentalAdKeylessStatusActivityKt;

public final class KeylessStatusComposable implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ComposableSingletons$RentalAdKeylessStatusActivityKt.composeMileageTitle((ScreenScope2) obj, (Composer) obj2, (Integer) obj3);
    }
}
