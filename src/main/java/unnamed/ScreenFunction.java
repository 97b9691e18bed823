/*
 * Maps one input to a screen value by construction tag. Tag 0 maps a ScreenState for the signature
 * activity, tag 1 reads through the web screen contents lens getter, and any other tag boxes an
 * Integer into a ScreenIndex. The input must be the type its tag expects.
 */
package unnamed;

import dk.talromex.screens.ScreenState;
import dk.talromex.screens.rental_contract.universal.steps.signature.RentalContractSignatureActivity;
import dk.talromex.screens.renter_validation.RenterValidationWebScreenContents;
import dk.talromex.screens.renter_validation.RenterValidationWebScreenContents__OpticsKt;

public final class ScreenFunction implements Function1 {
    public final int $tag;

    public ScreenFunction(int i) {
        this.$tag = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch ($tag) {
            case 0:
                return RentalContractSignatureActivity.mapScreenState((ScreenState) obj);
            case 1:
                return RenterValidationWebScreenContents__OpticsKt.lensGetter((RenterValidationWebScreenContents) obj);
            default:
                int intValue = ((Integer) obj).intValue();
                return new ScreenIndex(intValue);
        }
    }
}
