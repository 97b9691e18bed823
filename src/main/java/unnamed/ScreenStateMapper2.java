/*
 * Function1 that, depending on type, either ignores a BuilderScope and returns Unit or maps a
 * ScreenState through RentalPeriodPickerActivity.
 */
package unnamed;

import dk.talromex.screens.ScreenState;
import dk.talromex.screens.rental.booking.RentalPeriodPickerActivity;

public final class ScreenStateMapper2 implements Function1 {
    public final int type;

    public ScreenStateMapper2(int type) {
        this.type = type;
    }

    @Override
    public Object invoke(Object object) {
        switch (type) {
            case 0:
                // The cast still runs, so an argument that is not a BuilderScope throws
                // ClassCastException.
                BuilderScope scope = (BuilderScope) object;
                return Unit.INSTANCE;
            default:
                ScreenState screenState = (ScreenState) object;
                return RentalPeriodPickerActivity.mapScreenState(screenState);
        }
    }
}
