/*
 * Supplies one of two serializers, chosen by kind: 0 gives the keyless Bluetooth testing screen's
 * status byte list serializer, and any other value gives the rental ad edit overview's action
 * serializer.
 */
package unnamed;

import dk.talromex.backend.model.domain.rentalad.RentalAdEditOverview;
import dk.talromex.screens.internal.keylessbluetooth.KeylessBluetoothTestingScreenContents;

public final class SerializerSupplier implements Function0 {
    public final int kind;

    public SerializerSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return KeylessBluetoothTestingScreenContents.getStatusByteListSerializer();
            default:
                return RentalAdEditOverview.actionSerializer();
        }
    }
}
