/*
 * Dispatches a two-argument recomposition call to one of two recompose functions, chosen by
 * variant, passing the stored target and flags along with the composer and changed value.
 */
package unnamed;

import dk.talromex.screens.internal.flows.InternalFlowsActivity;
import dk.talromex.screens.rental_contract.universal.steps.review_contract.RentalContractReviewContractScreenContents;
import dk.talromex.screens.rental_contract.universal.steps.review_contract.RentalDetailsSectionKt;

public final class InternalFlowsOrRentalDetailsLambda implements ComposableFunction2 {
    public final int variant;
    public final Object target;
    public final int flags;

    /**
     * Flags comes first here, and target is later cast by variant, so it must be an
     * InternalFlowsActivity for variant 0 and a RentalContractReviewContractScreenContents for any
     * other value, or invoke throws ClassCastException.
     */
    public InternalFlowsOrRentalDetailsLambda(int flags, int variant, Object target) {
        this.variant = variant;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int variant = this.variant;
        int flags = this.flags;
        Object target = this.target;
        switch (variant) {
            case 0:
                return InternalFlowsActivity.recompose((InternalFlowsActivity) target, flags, (UiComposer) p0, (Integer) p1);
            default:
                return RentalDetailsSectionKt.recompose((RentalContractReviewContractScreenContents) target, flags, (UiComposer) p0,
                        (Integer) p1);
        }
    }
}
