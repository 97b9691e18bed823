/*
 * Function0 that returns one of five values chosen by index when invoked: serializers for
 * calendar, fraud sheet, occupancy and contract types, or, for index 1, the result of a button
 * preview composable.
 */
package unnamed;

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCondition;
import dk.talromex.components.composables.buttons.ComposableSingletons$SecondaryXsButtonKt;
import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarItem;
import dk.talromex.screens.composables.datetimes.CalendarItem;
import dk.talromex.screens.main.MainScreenContents;

public final class DefaultValueSupplier implements Function0 {
    public final int index;

    public DefaultValueSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return CalendarItem.Day.Style.createSerializer();
            case 1:
                return ComposableSingletons$SecondaryXsButtonKt.emptyRedXsPreview();
            case 2:
                return MainScreenContents.BottomSheetContent.Fraud.fraudSerializer();
            case 3:
                return RentalAdCalendarItem.Day.party$occupanciesSerializer();
            // Index 4 and every value other than 0 to 3 end here.
            default:
                return RentalContractCondition.createSerializer();
        }
    }
}
