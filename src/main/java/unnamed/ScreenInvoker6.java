/*
 * Adapts a two-argument function call to one of two activity methods, chosen by the id fixed at
 * construction. Id 0 calls DateIntervalPickerActivity.W and any other id calls
 * RentalAdKeylessBluetoothActivity.d0. Each receives the stored activity, the Composer and the
 * Integer.
 */
package unnamed;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.datetimes.DateIntervalPickerActivity;
import dk.talromex.screens.rental_ad.keylessbluetooh.RentalAdKeylessBluetoothActivity;

public final class ScreenInvoker6 implements Function2 {
    public final int id;
    public final ScreenActivity activity;

    public ScreenInvoker6(ScreenActivity screenActivity, int id) {
        this.id = id;
        this.activity = screenActivity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int id = this.id;
        ScreenActivity screenActivity = this.activity;
        Composer composer = (Composer) p1;
        Integer num = (Integer) p2;
        switch (id) {
            case 0:
                return DateIntervalPickerActivity.W((DateIntervalPickerActivity) screenActivity, composer, num);
            default:
                return RentalAdKeylessBluetoothActivity.d0((RentalAdKeylessBluetoothActivity) screenActivity, composer, num);
        }
    }
}
