/*
 * Returns one of five serializers chosen by caseIndex, so a single class can stand in for several
 * serializer suppliers.
 */
package unnamed;

import dk.talromex.backend.model.domain.atoms.Atom;
import dk.talromex.backend.model.domain.rental.KeyExchangeSchedule;
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractContractSummary;
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractManualExtraCostsScreenArgs;
import dk.talromex.screens.rental_contract.universal.steps.identity_verification.DriverLicenseImageDialogType;

public final class SupplierByIndex implements Function0 {
    public final int caseIndex;

    public SupplierByIndex(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 3 each map to a fixed serializer. Any other value, negatives included,
        // falls to the default and returns the extra-costs serializer. Each call fetches the
        // serializer again, with no caching in this class.
        switch (this.caseIndex) {
            case 0:
                return Atom.ImageWithOverlay.actionSerializer();
            case 1:
                return DriverLicenseImageDialogType.dialogTypeSerializer();
            case 2:
                return KeyExchangeSchedule.daysSerializer();
            case 3:
                return RentalContractContractSummary.ExtraCosts.Alert.getColorSerializer();
            default:
                return RentalContractManualExtraCostsScreenArgs.extraCostsSerializer();
        }
    }
}
