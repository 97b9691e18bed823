/*
 * Function3 holding a kind and two captured values. Kind 0 renders the keyless status buttons from
 * an activity and a keyless status. Any other kind renders the extra driver content from screen
 * contents and an activity. Each call casts the three arguments to a scope, a Composer and an
 * Integer.
 */
package unnamed;

import dk.talromex.backend.model.domain.rental.RentalAdKeylessStatus;
import dk.talromex.components.composables.buttons.ButtonRowScope;
import dk.talromex.screens.rental.booking.RentalBookingOptionsExtraDriverActivity;
import dk.talromex.screens.rental.booking.RentalBookingOptionsExtraDriverScreenContents;
import dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusActivity;

public final class ScreenComposableLambda implements Function3 {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke(Object p1,
            Object p2, Object p3
    ) {
        switch (this.kind) {
            case 0:
                return RentalAdKeylessStatusActivity.keylessStatusButtons(
                        (RentalAdKeylessStatusActivity) this.first,
                        (RentalAdKeylessStatus) this.second,
                        (ButtonRowScope) p1, (Composer) p2, (Integer) p3);

            default:
                return RentalBookingOptionsExtraDriverActivity.extraDriverContent(
                        (RentalBookingOptionsExtraDriverScreenContents) this.first,
                        (RentalBookingOptionsExtraDriverActivity) this.second,
                        (ScreenScope2) p1, (Composer) p2, (Integer) p3);
        }
    }

    /**
     * first and second swap roles between kinds. Kind 0 takes the status activity first and the
     * status second, while other kinds take the screen contents first and the booking activity
     * second.
     */
    public ScreenComposableLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
