/*
 * Returns one of four serializers, chosen by kind, on each invoke: 0 gives the AppEvent
 * serializer, 1 the FacebookLoginError.Reason serializer, and 2 the
 * RentalAdCalendarOccupancyPeriodicity enum serializer.
 */
package unnamed;

import dk.talromex.backend.model.api.FacebookLoginError;
import dk.talromex.backend.model.domain.AppEvent;
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupancyPeriodicity;
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs;

public final class KindSerializerSupplier implements Function0 {
    public final int kind;

    public KindSerializerSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return AppEvent.createSerializer();
            case 1: return FacebookLoginError.Reason.createSerializer();
            case 2: return RentalAdCalendarOccupancyPeriodicity.createEnumSerializer();
            // Every other kind, including negative values, returns the SelectPictureFlowScreenArgs
            // serializer.
            default: return SelectPictureFlowScreenArgs.createSerializer();
        }
    }
}
