/*
 * Returns, by construction tag, the flash state serializer for 0, the unavailable pickup intervals
 * serializer for 1, and otherwise a new ColumnScopeInstance built with 0.
 */
package unnamed;

import dk.talromex.backend.model.domain.rentalad.RentalAvailability;
import dk.talromex.domain.model.camera.FlashState;

public final class ModelSupplier implements Function0 {
    public final int $tag;

    public ModelSupplier(int i) {
        this.$tag = i;
    }

    @Override
    public final Object invoke() {
        switch ($tag) {
            case 0:
                return FlashState.createSerializer();
            case 1:
                return RentalAvailability.unavailablePickupTimeIntervalsSerializer();
            default:
                return new ColumnScopeInstance(0);
        }
    }
}
