/*
 * Reads the mileage text from a RentalContractMileageScreenContents through its optics getter; any
 * other argument type fails with ClassCastException.
 */
package unnamed;

import dk.talromex.screens.rental_contract.universal.steps.mileage.RentalContractMileageScreenContents;
import dk.talromex.screens.rental_contract.universal.steps.mileage.RentalContractMileageScreenContents__OpticsKt;

public final class MileageOpticsMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return RentalContractMileageScreenContents__OpticsKt.getMileageText((RentalContractMileageScreenContents) obj);
    }
}
