/*
 * Sends a three-argument call to one of two composable content functions, chosen by the selector.
 * Both take a ScreenScope, a Composer and an Integer.
 */
package unnamed;

import dk.talromex.screens.datetimes.ComposableSingletons$DateIntervalPickerActivityKt;
import dk.talromex.screens.rental_ad.keylessbluetooh.ComposableSingletons$RentalAdKeylessBluetoothActivityKt;

public final class ComposableSingletonSelector implements Function3 {
    public final int selector;

    public ComposableSingletonSelector(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int selector = this.selector;
        // Both targets take the same argument types, so the casts are done once, before the
        // switch.
        ScreenScope scope = (ScreenScope) obj;
        Composer composer = (Composer) obj2;
        Integer changed = (Integer) obj3;
        switch (selector) {
            case 0:
                return ComposableSingletons$DateIntervalPickerActivityKt.dateIntervalPickerContent(scope, composer, changed);
            // Every selector other than 0 goes to the keyless Bluetooth content.
            default:
                return ComposableSingletons$RentalAdKeylessBluetoothActivityKt.keylessBluetoothContent(scope, composer, changed);
        }
    }
}
