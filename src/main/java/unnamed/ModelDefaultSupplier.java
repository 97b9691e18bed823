/*
 * Hands out one of three serializers, chosen by the tag fixed at construction: tag 0 gives the
 * route polyline points serializer, tag 1 the picked multi-date result serializer, and any other
 * tag the no-verification serializer.
 */
package unnamed;

import dk.talromex.backend.model.domain.rentervalidation.RenterVerification;
import dk.talromex.domain.model.map.MapContentItem;
import dk.talromex.screens.datetimes.MultiDatePickerScreenResult;

public final class ModelDefaultSupplier implements Function0 {
    public final int $tag;

    public ModelDefaultSupplier(int i) {
        this.$tag = i;
    }

    @Override
    public final Object invoke() {
        switch ($tag) {
            case 0:
                return MapContentItem.Route.polylinePointsSerializer();
            case 1:
                return MultiDatePickerScreenResult.Picked.createSerializer();
            default:
                return RenterVerification.None.createSerializer();
        }
    }
}
