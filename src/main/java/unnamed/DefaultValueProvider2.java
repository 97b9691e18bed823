/*
 * Supplies one of four values chosen by the index given at construction. Indices 0 to 2 return
 * serializers for picker calendar items, formatting size and notification preference arguments,
 * and any other index returns the rental calendar style serializer.
 */
package unnamed;

import dk.talromex.backend.model.domain.rentalad.RentalAdCalendar;
import dk.talromex.screens.datetimes.DateAndTimePickerScreenContents;
import dk.talromex.screens.notificationpreferences.NotificationPreferencesScreenArgs;
import dk.talromex.utils.datetimes.FormattingSize;

public final class DefaultValueProvider2 implements Function0 {
    public final int index;

    public DefaultValueProvider2(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Each invoke calls the factory again, because no result is cached here.
        switch (this.index) {
            case 0:
                return DateAndTimePickerScreenContents.calendarItemsSerializer();
            case 1:
                return FormattingSize.createSerializer();
            case 2:
                return NotificationPreferencesScreenArgs.createSerializer();
            default:
                return RentalAdCalendar.DateInfo.styleSerializer();
        }
    }
}
