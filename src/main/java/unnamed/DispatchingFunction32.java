/*
 * Routes a three-argument Compose content callback to one of three screens' surface content,
 * chosen by kind. target is cast to the screen object that the branch expects. scope, composer and
 * changed are passed through unchanged.
 */
package unnamed;

import dk.talromex.screens.main.MainActivity;
import dk.talromex.screens.rental_contract.universal.steps.key_return.RentalContractKeyReturnActivity;
import dk.talromex.screens.rental_contract.universal.steps.key_return.RentalContractKeyReturnScreenContents;
import dk.talromex.screens.rental_contract.universal.steps.review_damage.RentalContractReviewDamageActivity;

public final class DispatchingFunction32 implements Function3 {
    public final int kind;
    public final Object target;

    public DispatchingFunction32(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // 0 gives the main screen, 1 the key-return step, and any other value the review-damage
        // step.
        switch (kind) {
            case 0:
                return MainActivity.mainSurfaceContent((MainActivity) target, (SurfaceScope) scope,
                        (Composer) composer, (Integer) changed);
            case 1:
                return RentalContractKeyReturnActivity.surfaceContent((RentalContractKeyReturnScreenContents) target,
                        (KeyReturnScope) scope, (Composer) composer, (Integer) changed);
            // Also covers any unexpected kind, which then expects a
            // RentalContractReviewDamageActivity target.
            default:
                return RentalContractReviewDamageActivity.surfaceContent((RentalContractReviewDamageActivity) target,
                        (SurfaceScope) scope, (Composer) composer, (Integer) changed);
        }
    }
}
