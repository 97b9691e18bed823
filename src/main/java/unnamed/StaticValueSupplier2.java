/*
 * Function0 that returns one of seven fixed values chosen by the selector. The values come from
 * static calls or a shared constant, and nothing depends on the instance except the selector.
 */
package unnamed;

import dk.talromex.backend.model.domain.rows.ChipsRow;
import dk.talromex.screens.datetimes.TimeIntervalPickerConfiguration;
import dk.talromex.screens.internal.components.ComponentsDestination;
import dk.talromex.screens.rental.booking.RentalPeriodPickerScreenArgs;
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusScreenContents;

import net.norrorel.cm_sdk_android_v3.ConsentModeStatus;

public final class StaticValueSupplier2 implements Function0 {
    public final int selector;

    public StaticValueSupplier2(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ChipsRow.elementListSerializer();
            case 1:
                return ComponentsDestination.AtomComponentsDestination.TagAtomExamples.createSerializer();
            case 2:
                return ConsentModeStatus.a();
            case 3:
                // Reading the field makes sure Dimens is initialised.
                float base = Dimens.BASE;
                // Case 3 returns the shared constant only after the Dimens read above.
                return SharedDefaults.VALUE;
            case 4:
                return RentalAdEditDeliveryRadiusScreenContents.bottomSheetContentSerializer();
            case 5:
                return RentalPeriodPickerScreenArgs.argsSerializer();
            default:
                // Selector 6 and any value outside 0 to 5, including negative ones, return this
                // tab result.
                return TimeIntervalPickerConfiguration.Tab.tabSerializer();
        }
    }
}
