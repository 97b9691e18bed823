/*
 * Supplies one of four values on demand, chosen by the selector fixed at construction: serializers
 * for selectors 0 and 2 and for any other value, and a default spec for selector 1.
 */
package unnamed;

import dk.talromex.backend.model.domain.rental.RentalAdsSearch;
import dk.talromex.screens.internal.components.ComponentsDestination;
import dk.talromex.screens.rental_contract.universal.steps.bluetooth.RentalContractBluetoothScreenContents;

public final class ScreenSupplier3 implements Function0 {
    public final int selector;

    public ScreenSupplier3(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ComponentsDestination.ScreenModalBottomSheetExamples.createSerializer();
            case 1:
                LocalValue localValue = TextStyleLocals.a;
                return DefaultSpec.INSTANCE;
            case 2:
                return RentalAdsSearch.Filters.Shortcut.Icon.colorSerializer();
            // Any selector other than 0, 1 or 2 falls through to this serializer.
            default:
                return RentalContractBluetoothScreenContents.Action.CloudBoxxBleConnect.createCloudBoxxBleConnectSerializer();
        }
    }
}
