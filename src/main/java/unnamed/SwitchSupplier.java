/*
 * Supplies one of four values, chosen by the id fixed at construction: a color value or one of
 * three serializers.
 */
package unnamed;

import dk.talromex.backend.model.domain.rental.RentalAdsSearch;
import dk.talromex.screens.internal.components.ComponentsDestination;
import dk.talromex.screens.rental_contract.universal.steps.bluetooth.RentalContractBluetoothScreenContents;

public final class SwitchSupplier implements NullaryFunction {
	public final int id;

	public SwitchSupplier(int i) {
		this.id = i;
	}

	@Override
	public final Object invoke() {
		switch (id) {
			case 0: {
				return new ColorValue(ColorUtils.fromInt(1308617531));
			}
			case 1: {
				return ComponentsDestination.RowComponentsDestination.PhoneRowExamples.createSerializer();
			}
			case 2: {
				return RentalAdsSearch.poiHitsSerializer();
			}
			// Any id other than 0, 1 or 2, negatives included, returns the Bluetooth availability
			// check serializer.
			default:
				return RentalContractBluetoothScreenContents.Action.BluetoothAvailabilityCheck.createAvailabilityCheckSerializer();
		}
	}
}
