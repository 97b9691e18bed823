/*
 * A zero-argument function whose index picks the default content to build. Index 0 gives the
 * rental-contract warning dialog contents; any other index gives the sign-up screen contents.
 */
package unnamed;

import dk.talromex.screens.onboarding.SignUpScreenContents;
import dk.talromex.screens.rental.booking.RentalBookingScreenContents;

public final class DialogContentFunction implements fd5 {
    public final int index;

    public DialogContentFunction(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return RentalBookingScreenContents.RentalContractWarningDialogContents.createDefault();
            default:
                return SignUpScreenContents.createDefault();
        }
    }
}
