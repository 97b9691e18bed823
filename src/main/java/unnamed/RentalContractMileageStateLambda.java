/*
 * One-argument callback that maps a ScreenState through
 * RentalContractMileageActivity.mapScreenState; any other argument type fails the cast.
 */
package unnamed;

import dk.talromex.screens.ScreenState;
import dk.talromex.screens.rental_contract.universal.steps.mileage.RentalContractMileageActivity;

public final class RentalContractMileageStateLambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return RentalContractMileageActivity.mapScreenState((ScreenState) obj);
    }
}
