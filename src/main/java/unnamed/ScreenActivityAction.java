/*
 * Composable content callback shared by two screens and chosen by variant. Variant 0 renders the
 * rental contract car interior content, and any other value renders the showcase date-times
 * content. Both receive the stored activity, contents and index, plus the context and change flags
 * passed in.
 */
package unnamed;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.internal.datetimes.ShowcaseDateTimesActivity;
import dk.talromex.screens.internal.datetimes.ShowcaseDateTimesScreenContents;
import dk.talromex.screens.rental_contract.universal.steps.car_interior.RentalContractCarInteriorActivity;
import dk.talromex.screens.rental_contract.universal.steps.car_interior.RentalContractCarInteriorScreenContents;

public final class ScreenActivityAction implements Function2 {
    public final int variant;
    public final ScreenActivity activity;
    public final ScreenContents contents;
    public final int index;

    /**
     * Variant comes last in the parameter list although it picks the branch; activity and contents
     * must match that branch's casts.
     */
    public ScreenActivityAction(ScreenActivity activity, ScreenContents contents, int index, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.contents = contents;
        this.index = index;
    }

    @Override
    public final Object invoke(Object context, Object changed) {
        switch (this.variant) {
            case 0:
                // changed must be a boxed Integer, and context an ActionContext.
                return RentalContractCarInteriorActivity.carInteriorContent((RentalContractCarInteriorActivity) this.activity, (RentalContractCarInteriorScreenContents) this.contents, this.index, (ActionContext) context, (Integer) changed);
            default:
                return ShowcaseDateTimesActivity.showcaseContent((ShowcaseDateTimesActivity) this.activity, (ShowcaseDateTimesScreenContents) this.contents, this.index, (ActionContext) context, (Integer) changed);
        }
    }
}
