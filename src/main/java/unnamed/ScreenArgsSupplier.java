/*
 * Returns a serializer chosen by index. Index 0 gives
 * KeylessBluetoothTestingScreenArgs.createSerializer(); any other index gives the pictures
 * serializer of RentalContractReportIncidents.Reported. The factory is called again on every
 * invoke.
 */
package unnamed;

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReportIncidents;
import dk.talromex.screens.internal.keylessbluetooth.KeylessBluetoothTestingScreenArgs;

public final class ScreenArgsSupplier implements fd5 {
    public final int index;

    public ScreenArgsSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Object serializer;

        switch (index) {
            case 0:
                serializer = KeylessBluetoothTestingScreenArgs.createSerializer();
                break;
            default:
                serializer = RentalContractReportIncidents.Reported.picturesSerializer();
                break;
        }
        return serializer;
    }
}
