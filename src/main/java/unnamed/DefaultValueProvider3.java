/*
 * Returns a default-built value chosen by kind. Kind 0 gives
 * RentalAdEditCoHosts.Section.Element.Button, kind 1 gives LocationAccessRequest, and any other
 * value gives RentalContractLockGsmError.
 */
package unnamed;

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractLockGsmError;
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts;
import dk.talromex.screens.rental_ad.keylessbluetooh.RentalAdKeylessBluetoothScreenContents;

public final class DefaultValueProvider3 implements Function0 {
    public final int kind;

    public DefaultValueProvider3(int i) {
        this.kind = i;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return RentalAdEditCoHosts.Section.Element.Button.createDefault();
            case 1:
                return RentalAdKeylessBluetoothScreenContents.Action.LocationAccessRequest.createDefault();
            default:
                return RentalContractLockGsmError.createDefault();
        }
    }
}
