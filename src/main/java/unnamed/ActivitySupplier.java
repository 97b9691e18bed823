/*
 * Builds one of three values on demand, choosing by the case id given at construction. Ids 0 and 1
 * cast the stored target to an activity and return its lazy value. Any other id treats the target
 * as a function and passes it to the bottom-sheet example action.
 */
package unnamed;

import dk.talromex.screens.internal.InternalFeaturesActivity;
import dk.talromex.screens.internal.components.ScreenModalBottomSheetExamplesViewKt;
import dk.talromex.screens.rental_ad.damages.RentalAdDamageActivity;

public final class ActivitySupplier implements Function0 {
    public final int caseId;
    public final Object target;

    public ActivitySupplier(int i, Object obj) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // The target's runtime type must match the chosen case, or the cast throws
        // ClassCastException. For example, id 1 with an InternalFeaturesActivity target fails.
        switch (this.caseId) {
            case 0:
                return InternalFeaturesActivity.lazyValue((InternalFeaturesActivity) this.target);
            case 1:
                return RentalAdDamageActivity.lazyValue((RentalAdDamageActivity) this.target);
            default:
                return ScreenModalBottomSheetExamplesViewKt.invokeAction((Function0) this.target);
        }
    }
}
