/*
 * Dispatches a two-argument callback on a kind fixed at construction. Kind 0 renders the fuel
 * step's content from a composer and changed flags. Any other kind returns the mileage screen
 * contents with the photo state replaced through the optics setter.
 */
package unnamed;

import dk.talromex.screens.rental_contract.universal.steps.fuel.ComposableSingletons$RentalContractFuelActivityKt;
import dk.talromex.screens.rental_contract.universal.steps.mileage.RentalContractMileageScreenContents;
import dk.talromex.screens.rental_contract.universal.steps.mileage.RentalContractMileageScreenContentsPhotoState;
import dk.talromex.screens.rental_contract.universal.steps.mileage.RentalContractMileageScreenContents__OpticsKt;

public final class FuelMileageLambda implements Function2 {

    public final int kind;

    public FuelMileageLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0:
                return ComposableSingletons$RentalContractFuelActivityKt.content(
                        (Composer) arg1,
                        (Integer) arg2
                );

            // No target is captured, so both values arrive at call time: the current contents and
            // the new photo state.
            default:
                final RentalContractMileageScreenContents mileageScreenContents = (RentalContractMileageScreenContents) arg1;
                final RentalContractMileageScreenContentsPhotoState photoState = (RentalContractMileageScreenContentsPhotoState) arg2;
                return RentalContractMileageScreenContents__OpticsKt.setPhotoState(mileageScreenContents, photoState);
        }
    }
}
