/*
 * Zero-argument action that holds three objects and an index. invoke passes the three, cast to the
 * types each branch needs, to one of three static activity helpers and returns that helper's
 * result.
 */
package unnamed;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.onboarding.SignUpActivity;
import dk.talromex.screens.onboarding.SignUpScreenContents;
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionActivity;
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionPhotoItem;
import dk.talromex.utils.permissions.PermissionRequestMessage;

public final class SwitchInvoker3 implements Action2 {
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * caseIndex comes last in the constructor but first among the fields.
     */
    public SwitchInvoker3(Object first, Object second, Object third, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        // Any index other than 0 or 1 takes the default branch.
        switch (caseIndex) {
            case 0: {
                // Here the first object is the action and the activity comes second; in the other
                // cases the activity comes first.
                return RentalContractConditionActivity.handleFailedPhoto((Action2) first, (RentalContractConditionActivity) second, (RentalContractConditionPhotoItem.Failed) third);
            }
            case 1: {
                return ScreenActivity.onPermissionMessage((ScreenActivity) first, (PermissionRequestMessage) second, (CallbackBundle) third);
            }
            default: {
                return SignUpActivity.onSignUpContents((SignUpActivity) first, (SignUpScreenContents) second, (CallbackBundle) third);
            }
        }
    }
}
