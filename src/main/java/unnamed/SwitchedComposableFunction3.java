/*
 * Three-argument function whose variant, fixed at construction, selects which content function
 * receives the cast arguments.
 */
package unnamed;

import dk.talromex.screens.internal.flows.ComposableSingletons$InternalFlowsActivityKt;
import dk.talromex.screens.rental_contract.universal.steps.review_damage.ComposableSingletons$RentalContractReviewDamageActivityKt;

public final class SwitchedComposableFunction3 implements Function3 {
    public final int variant;
    public SwitchedComposableFunction3(int variant) { this.variant = variant; }
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Variant 0 casts the first argument to ScreenScope2 and calls userConsent; any other
        // value casts it to ContractScope and calls spacingLambda, so a mismatched argument fails
        // with ClassCastException.
        switch (variant) {
            case 0: return ComposableSingletons$InternalFlowsActivityKt.userConsent((ScreenScope2) p0, (Composer) p1, (Integer) p2);
            default: return ComposableSingletons$RentalContractReviewDamageActivityKt.spacingLambda((ContractScope) p0, (Composer) p1, (Integer) p2);
        }
    }
}
