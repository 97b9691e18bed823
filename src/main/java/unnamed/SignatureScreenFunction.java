/*
 * A two-argument function whose index picks the call. Index 0 renders button content from a dx2
 * and an Integer. Any other index passes a RentalContractSignatureScreenContents and a
 * RentalContractSignature to copySignature.
 */
package unnamed;

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractSignature;
import dk.talromex.components.composables.buttons.ComposableSingletons$PrimaryXsButtonKt;
import dk.talromex.screens.rental_contract.universal.steps.signature.RentalContractSignatureScreenContents;
import dk.talromex.screens.rental_contract.universal.steps.signature.RentalContractSignatureScreenContents__OpticsKt;

public final class SignatureScreenFunction implements vd5 {
    public final int index;

    public SignatureScreenFunction(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                return ComposableSingletons$PrimaryXsButtonKt.buttonContent((dx2) obj, (Integer) obj2);
            default:
                // Any index other than 0 comes here, so both arguments must have these types.
                return RentalContractSignatureScreenContents__OpticsKt.copySignature((RentalContractSignatureScreenContents) obj, (RentalContractSignature) obj2);
        }
    }
}
