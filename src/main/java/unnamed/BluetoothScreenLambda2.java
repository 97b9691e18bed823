/*
 * A two-argument function whose branch is picked by kind. Kind 0 applies withBleCommandProgress to
 * the bluetooth screen contents and the progress value. Any other kind returns the value held by
 * the second argument and does not use the first.
 */
package unnamed;

import dk.talromex.screens.rental_contract.universal.steps.bluetooth.RentalContractBluetoothScreenContents;
import dk.talromex.screens.rental_contract.universal.steps.bluetooth.RentalContractBluetoothScreenContents__OpticsKt;
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommandProgress;

public final class BluetoothScreenLambda2 implements Function2 {
    /**
     * Fixed at construction and read on every invoke. Only 0 has its own branch; every other
     * number takes the default branch.
     */
    public final int kind;

    public BluetoothScreenLambda2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return RentalContractBluetoothScreenContents__OpticsKt.withBleCommandProgress((RentalContractBluetoothScreenContents) obj, (CloudBoxxBleCommandProgress) obj2);
            default:
                // The first argument is cast but not read, so passing something that is not an
                // EncodeContext still throws ClassCastException here.
                EncodeContext encodeContext = (EncodeContext) obj;
                return ((ValueHolder) obj2).value;
        }
    }
}
