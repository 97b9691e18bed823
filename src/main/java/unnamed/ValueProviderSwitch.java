/*
 * Function0 that picks a serializer by kind: 0 returns the star rating action serializer, and any
 * other value returns the Bluetooth connection details serializer.
 */
package unnamed;

import dk.talromex.backend.model.domain.atoms.Atom;
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractBluetooth;

public final class ValueProviderSwitch implements Function0 {
    public final int kind;

    public ValueProviderSwitch(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Atom.RatingSelectable.Star.actionSerializer();
            // Negative kinds and every kind above 0 end up here.
            default:
                return RentalContractBluetooth.connectionDetailsSerializer();
        }
    }
}
