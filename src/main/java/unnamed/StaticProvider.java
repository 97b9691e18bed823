/*
 * Function0 that returns a serializer chosen by type: the debug byte list serializer for 0, and
 * the extra-equipment request serializer for any other value.
 */
package unnamed;

import dk.talromex.backend.model.domain.rentalad.RentalAdEditExtraEquipmentRequest;
import dk.talromex.screens.internal.keylessbluetooth.KeylessBluetoothTestingScreenContents;

public final class StaticProvider implements Function0 {
    public final int type;

    public StaticProvider(int type) {
        this.type = type;
    }

    @Override
    public Object invoke() {
        switch (type) {
            case 0:
                return KeylessBluetoothTestingScreenContents.getDebugByteListSerializer();
            default:
                return RentalAdEditExtraEquipmentRequest.createSerializer();
        }
    }
}
