/*
 * Returns one of seven values, chosen by the index fixed at construction. Six of the cases call
 * static getters on screen, model or button classes. Case 4 builds a new empty LinkedHashMap on
 * every call, so callers never share one.
 */
package unnamed;

import dk.talromex.backend.model.api.AppEventRegisterRequestMapStringString;
import dk.talromex.backend.model.domain.destinations.Destination;
import dk.talromex.components.composables.buttons.ComposableSingletons$PrimaryMediumButtonKt;
import dk.talromex.screens.account.AccountEditScreenContents;
import dk.talromex.screens.rental_ad.keylessbluetooh.RentalAdKeylessBluetoothScreenContents;
import dk.talromex.screens.renter_validation.RenterValidationWebScreenContents;

import java.util.LinkedHashMap;

public final class ScreenContentsProvider3 implements fd5 {

    public final int index;

    public ScreenContentsProvider3(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return AccountEditScreenContents.childSerializers10();
            case 1:
                return AppEventRegisterRequestMapStringString.childSerializers();
            case 2:
                return ComposableSingletons$PrimaryMediumButtonKt.blueMediumIconButtonEmptySlot();
            case 3:
                return Destination.PhotosViewer.childSerializers();
            case 4:
                return new LinkedHashMap<>();
            case 5:
                return RentalAdKeylessBluetoothScreenContents.cloudBoxxBleCommandProgressSerializer();
            // Index 6 and any value outside 0 to 5, negative ones included, fall through to the
            // renter validation serializers.
            default:
                return RenterValidationWebScreenContents.childSerializers();
        }
    }
}
