/*
 * Three-argument lambda that holds a screen activity. The id chooses which activity's content
 * function runs with the remaining arguments.
 */
package unnamed;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.internal.keylessbluetooth.KeylessBluetoothTestingActivity;
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRangePriceActivity;

public final class ScreenInvoker3 implements xd5 {
    public final int id;
    public final ScreenActivity screen;

    /**
     * The constructor takes the screen first and the id second.
     */
    public ScreenInvoker3(ScreenActivity screenActivity, int i) {
        this.id = i;
        this.screen = screenActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.id) {
            case 0:
                // The screen is cast to the activity its branch needs, so pairing an id with the
                // wrong activity throws ClassCastException.
                return KeylessBluetoothTestingActivity.testingContent((KeylessBluetoothTestingActivity) this.screen, (u92) obj, (dx2) obj2, (Integer) obj3);
            default:
                return RentalAdEditDeliveryRangePriceActivity.deliveryRangePriceContent((RentalAdEditDeliveryRangePriceActivity) this.screen, (ccb) obj, (dx2) obj2, (Integer) obj3);
        }
    }
}
