/*
 * Adapts one of two screen-content calls to a two-argument function. The constructor captures the
 * activity, scope and a flags int, and invoke passes them on together with the composer and
 * integer it receives.
 */
package unnamed;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenScope;
import dk.talromex.screens.rental_ad.keylessbluetooh.RentalAdKeylessBluetoothActivity;
import dk.talromex.screens.rental_contract.universal.steps.lock.RentalContractLockGsmActivity;

public final class ActivityScreenLauncher implements Function2 {
    public final int index;
    public final ScreenActivity activity;
    public final ScreenScope scope;
    public final int changedFlags;

    /**
     * The third argument becomes changedFlags and the fourth becomes the index, which is the
     * reverse of the field order.
     */
    public ActivityScreenLauncher(ScreenActivity screenActivity, ScreenScope screenScope, int i, int i1) {
        this.index = i1;
        this.activity = screenActivity;
        this.scope = screenScope;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Index 0 selects the keyless Bluetooth screen and any other index selects the GSM lock
        // screen, so the activity must have the matching type or the cast throws
        // ClassCastException.
        switch (this.index) {
            case 0:
                return RentalAdKeylessBluetoothActivity.screenContent((RentalAdKeylessBluetoothActivity) this.activity,
                        this.scope, this.changedFlags, (Composer) o, (Integer) o1);
            default:
                return RentalContractLockGsmActivity.screenContent((RentalContractLockGsmActivity) this.activity,
                        this.scope, this.changedFlags, (Composer) o, (Integer) o1);
        }
    }
}
