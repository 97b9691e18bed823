/*
 * Two-argument function object that forwards to one of three screen-content functions chosen by
 * $id$. It passes the captured activity, scope and index ahead of the call's Composer and Integer.
 * Each branch casts activity to its own activity class, so the id and the activity must belong
 * together. Any id other than 0 or 1 takes the review-damage branch.
 */
package unnamed;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenScope;
import dk.talromex.screens.notificationpreferences.NotificationPreferencesActivity;
import dk.talromex.screens.notificationpreferences.NotificationPreferencesScreenContents;
import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostActivity;
import dk.talromex.screens.rental_contract.universal.steps.review_damage.RentalContractReviewDamageActivity;

public final class ScreenLambdaAdapter implements Function2 {
    public final int $id$;
    public final ScreenActivity activity;
    public final Object scope;
    public final int index;

    /**
     * The id comes last in the parameter list, although it is assigned first.
     */
    public ScreenLambdaAdapter(ScreenActivity activity, Object scope, int index, int id) {
        this.$id$ = id;
        this.activity = activity;
        this.scope = scope;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch ($id$) {
            case 0: {
                ScreenActivity activity = this.activity;
                // Only this branch casts scope to NotificationPreferencesScreenContents; the other
                // branches expect a ScreenScope.
                return NotificationPreferencesActivity.preferencesContent((NotificationPreferencesActivity) activity,
                        (NotificationPreferencesScreenContents)scope,
                        index,
                        (Composer)p0,
                        (Integer)p1);

            }
            case 1: {
                ScreenActivity activity = this.activity;
                return RentalAdEditCoHostActivity.coHostContent((RentalAdEditCoHostActivity) activity,
                        (ScreenScope)scope,
                        index,
                        (Composer)p0,
                        (Integer)p1);
            }
            default: {
                ScreenActivity activity = this.activity;
                return RentalContractReviewDamageActivity.reviewDamageContent((RentalContractReviewDamageActivity) activity,
                        (ScreenScope)scope,
                        index,
                        (Composer)p0,
                        (Integer)p1);
            }
        }

    }
}
