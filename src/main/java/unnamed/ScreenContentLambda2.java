/*
 * Packs four screen-content composables behind one Function2, selected by kind, each bound to its
 * activity, an argument and an index. When invoked with a Composer and an Integer, it casts the
 * stored activity and argument to the types the chosen screen expects. It then forwards all five
 * values.
 */
package unnamed;

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewDamage;
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost;
import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenScope;
import dk.talromex.screens.notificationpreferences.NotificationPreferencesActivity;
import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostActivity;
import dk.talromex.screens.rental_contract.universal.steps.review_damage.RentalContractReviewDamageActivity;
import dk.talromex.screens.splash.SplashActivity;

public final class ScreenContentLambda2 implements Function2 {
    public final int kind;
    public final Object argument;
    public final int index;
    public final ScreenActivity screen;

    /**
     * The kind comes last in the parameter list, after the index.
     */
    public ScreenContentLambda2(ScreenActivity screenActivity, Object obj, int i, int i2) {
        this.kind = i2;
        this.screen = screenActivity;
        this.argument = obj;
        this.index = i;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        int i2 = this.index;
        Object obj3 = this.argument;
        ScreenActivity screenActivity = this.screen;
        // Kinds 0, 1 and 2 pick the notification preferences, co-host explanation and submitted
        // damage review content. Any other kind, not only 3, falls through to the splash screen.
        switch (i) {
            case 0:
                return NotificationPreferencesActivity.screenContent((NotificationPreferencesActivity) screenActivity, (ScreenScope) obj3, i2, (Composer) obj, (Integer) obj2);
            case 1:
                return RentalAdEditCoHostActivity.explanationContent((RentalAdEditCoHostActivity) screenActivity, (RentalAdEditCoHost.Section.Element.Explanation) obj3, i2, (Composer) obj, (Integer) obj2);
            case 2:
                return RentalContractReviewDamageActivity.submittedContent((RentalContractReviewDamageActivity) screenActivity, (RentalContractReviewDamage.Submitted) obj3, i2, (Composer) obj, (Integer) obj2);
            default:
                return SplashActivity.screenContent((SplashActivity) screenActivity, (ScreenScope) obj3, i2, (Composer) obj, (Integer) obj2);
        }
    }
}
