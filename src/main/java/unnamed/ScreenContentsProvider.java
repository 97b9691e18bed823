/*
 * A zero-argument function whose id picks what it returns. Id 0 returns the camera screen
 * serializer, 1 the chip-row style serializer, 2 the cell-row examples serializer, and 4 the
 * rental filter option-group serializer. Id 3 returns Boolean.FALSE. Every other id, including
 * negatives and ids above 4, returns the bluetooth screen serializer.
 */
package unnamed;

import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter;
import dk.talromex.backend.model.domain.rows.ChipsRow;
import dk.talromex.screens.camera.CameraScreenContents;
import dk.talromex.screens.internal.components.ComponentsDestination;
import dk.talromex.screens.rental_contract.universal.steps.bluetooth.RentalContractBluetoothScreenContents;

public final class ScreenContentsProvider implements Lambda0 {
    public final int id;

    public ScreenContentsProvider(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch(this.id) {
            case 0: {
                return CameraScreenContents.createSerializer();
            }
            case 1: {
                return ChipsRow.Style.createSerializer();
            }
            case 2: {
                return ComponentsDestination.RowComponentsDestination.CellRowExamples.createSerializer();
            }
            case 3: {
                HolderValue holderValue = ValueHolders.DEFAULT;
                return Boolean.FALSE;
            }
            case 4: {
                return RentalAdsFilter.OptionGroup.createSerializer();
            }
            default: {
                return RentalContractBluetoothScreenContents.createSerializer();
            }
        }
    }
}
