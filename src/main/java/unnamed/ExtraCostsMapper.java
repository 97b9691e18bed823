/*
 * Reads the value out of extra-costs screen contents, with kind choosing the form: 0 reads
 * automatic contents and any other kind reads manual contents.
 */
package unnamed;

import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractAutomaticExtraCostsScreenContents;
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractAutomaticExtraCostsScreenContents__OpticsKt;
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractManualExtraCostsScreenContents;
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractManualExtraCostsScreenContents__OpticsKt;

public final class ExtraCostsMapper implements Function1 {
    public final int kind;

    public ExtraCostsMapper(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object arg0) {
        // The argument must match the chosen form; for example, kind 0 given manual contents fails
        // with a ClassCastException at the cast.
        switch (kind) {
            case 0:
                return RentalContractAutomaticExtraCostsScreenContents__OpticsKt.readValue((RentalContractAutomaticExtraCostsScreenContents) arg0);
            default:
                return RentalContractManualExtraCostsScreenContents__OpticsKt.readValue((RentalContractManualExtraCostsScreenContents) arg0);
        }
    }
}
