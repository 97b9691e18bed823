/*
 * Routes a two-argument call to one of three fixed targets, chosen by the kind given at
 * construction, so one class can stand in for several function values. Arguments arrive untyped
 * and are cast to what the chosen target expects; a mismatch throws ClassCastException.
 */
package unnamed;

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractIdentityVerification;
import dk.talromex.components.composables.ComposableSingletons$BottomAppBarKt;
import dk.talromex.screens.rental_contract.universal.steps.identity_verification.RentalContractIdentityVerificationScreenContents;
import dk.talromex.screens.rental_contract.universal.steps.identity_verification.RentalContractIdentityVerificationScreenContents__OpticsKt;

public final class BinaryLambdaDispatcher implements BinaryFunction {
    public final int kind;

    public BinaryLambdaDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Kind 0 forwards to a composable spacer body, kind 1 to the setter for the
        // identity-verification step of the screen contents, and any other kind returns the value
        // stored in the StateContainer.Item.
        switch (kind) {
            case 0:
                return ComposableSingletons$BottomAppBarKt.spacerContent((ComposerHandle) arg1, (Integer) arg2);
            case 1:
                return RentalContractIdentityVerificationScreenContents__OpticsKt.setRentalContractIdentityVerification((RentalContractIdentityVerificationScreenContents) arg1, (RentalContractIdentityVerification) arg2);
            default:
                EncodeContext ctx = (EncodeContext) arg1;
                StateContainer.Item builder = (StateContainer.Item) arg2;
                return builder.value;
        }
    }
}
