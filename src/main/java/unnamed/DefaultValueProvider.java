/*
 * No-argument factory whose selector picks one of three values: new GoogleMapOptions, the
 * ExtraEquipmentCategory child serializers, or an empty RentalFlowStartResponse.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMapOptions;

import dk.talromex.backend.model.api.RentalFlowStartResponse;
import dk.talromex.backend.model.domain.rentalad.RentalAdEditBookableExtras;

public final class DefaultValueProvider implements Function0 {
    public final int selector;

    public DefaultValueProvider(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return new GoogleMapOptions();
            case 1:
                return RentalAdEditBookableExtras.ExtraEquipmentCategory.childSerializers();
            // Every selector other than 0 or 1 returns the empty response.
            default:
                return RentalFlowStartResponse.empty();
        }
    }
}
