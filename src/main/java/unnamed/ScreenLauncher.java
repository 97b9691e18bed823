/*
 * Three-argument callback that renders one of four screen contents, chosen by screenId, for the
 * stored target.
 */
package unnamed;

import dk.talromex.backend.model.domain.account.AccountEdit;
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractUnlockExtra;
import dk.talromex.backend.model.domain.stream.stream.MessageStreamRental;
import dk.talromex.screens.account.AccountPayoutPaymentsActivity;
import dk.talromex.screens.onboarding.OnboardingActivity;
import dk.talromex.screens.rental_contract.universal.steps.unlock.RentalContractUnlockExtraActivity;
import dk.talromex.screens.stream.StreamActivity;

public final class ScreenLauncher implements Function3 {
    public final int screenId;

    /**
     * Typed only as Object; its real type must match the case chosen by screenId.
     */
    public final Object target;

    public ScreenLauncher(int screenID, Object target) {
        this.screenId = screenID;
        this.target = target;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // 0 renders the payout destination, 1 onboarding and 2 the unlock-extra step; every other
        // ID falls through to the stream rental content. Target, scope and composer are cast to
        // the types each case expects, so a mismatched target throws ClassCastException.
        switch (this.screenId) {
            case 0:
                return AccountPayoutPaymentsActivity.destinationContent((AccountEdit.TitledDestination) this.target, (ScreenScope2) scope, (Composer) composer, (Integer) changed);
            case 1:
                return OnboardingActivity.onboardingContent((OnboardingActivity) this.target, (OnboardingScope) scope, (Composer) composer, (Integer) changed);
            case 2:
                return RentalContractUnlockExtraActivity.unlockExtraContent((RentalContractUnlockExtra) this.target, (ContractScope) scope, (Composer) composer, (Integer) changed);
            default:
                return StreamActivity.rentalContent((MessageStreamRental) this.target, (ScreenScope2) scope, (Composer) composer, (Integer) changed);
        }
    }
}
