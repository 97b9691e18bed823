/*
 * Supplies one fixed result per kind code: a serializer for one of several domain types, or, for
 * one kind, an exception.
 */
package unnamed;

import dk.talromex.backend.model.domain.atoms.Atom;
import dk.talromex.backend.model.domain.rental.KeyExchangeSchedule;
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractContractSummary;
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractManualExtraCostsScreenContents;

public final class StaticValueSupplier implements Function0 {
    public final int kind;

    public StaticValueSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Atom.ImageWithOverlay.createSerializer();
            case 1:
                return KeyExchangeSchedule.Day.createSerializer();
            case 2:
                // Invoking this kind always throws and yields no value.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 3:
                return RentalContractContractSummary.ExtraCosts.Alert.Color.createSerializer();
            // Any kind outside 0 to 3, including negative ones, returns this serializer.
            default:
                return RentalContractManualExtraCostsScreenContents.createSerializer();
        }
    }
}
