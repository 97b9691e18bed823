/*
 * No-argument supplier whose constructor int picks the source. A value of 0 calls
 * MultiDateSingleTimePickerActivity.provideFromActivity on an activity target; any other value
 * calls ScreenBluetoothManager.provideFromManager on a manager target.
 */
package unnamed;

import dk.talromex.screens.datetimes.MultiDateSingleTimePickerActivity;
import dk.talromex.utils.bluetooth.ScreenBluetoothManager;

public final class SupplierAdapter implements Function0 {
    public final int switching_field;
    /**
     * The target's type must match the selector, or invoke fails with ClassCastException.
     */
    public final Object target;

    public SupplierAdapter(int i, Object obj) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.switching_field;
        switch (i) {
            case 0:
                return MultiDateSingleTimePickerActivity.provideFromActivity((MultiDateSingleTimePickerActivity) this.target);
            default:
                return ScreenBluetoothManager.provideFromManager((ScreenBluetoothManager) this.target);
        }
    }
}
