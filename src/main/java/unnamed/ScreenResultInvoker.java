/*
 * Dispatches a two-argument composable call to one of three static content methods chosen by kind.
 * It passes along a captured activity, data object and index. The captured activity and data must
 * match the chosen branch's types, because each branch casts them.
 */
package unnamed;

import dk.talromex.backend.model.domain.rentalad.RentalAdCoHostsRolesDetails;
import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenScope;
import dk.talromex.screens.image.FullScreenImagePagerActivity;
import dk.talromex.screens.onboarding.SignUpActivity;
import dk.talromex.screens.onboarding.SignUpScreenContents;
import dk.talromex.screens.rental_ad.edit.RentalAdCoHostsRolesDetailsActivity;

public final class ScreenResultInvoker implements Function2 {

    public final int kind;

    public final ScreenActivity activity;

    public final Object data;

    public final int index;

    /**
     * Parameter order differs from field order: i becomes the index passed through, and i2 selects
     * the branch.
     */
    public ScreenResultInvoker(ScreenActivity screenActivity, Object obj, int i, int i2) {
        this.kind = i2;
        this.activity = screenActivity;
        this.data = obj;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        ScreenActivity activity1 = this.activity;
        Object obj3 = this.data;
        int i2 = this.index;
        // kind 0 renders through FullScreenImagePagerActivity, 1 through
        // RentalAdCoHostsRolesDetailsActivity, and any other value through SignUpActivity. A
        // mismatched activity or data type fails with ClassCastException at the cast.
        switch(i) {
            case 0:
                return FullScreenImagePagerActivity.imageContent((FullScreenImagePagerActivity)activity1, (ScreenScope)obj3, i2, (Composer)obj, (Integer)obj2);
            case 1:
                return RentalAdCoHostsRolesDetailsActivity.titleContent((RentalAdCoHostsRolesDetailsActivity)activity1, (RentalAdCoHostsRolesDetails.Section.Element.Title)obj3, i2, (Composer)obj, (Integer)obj2);
            default:
                return SignUpActivity.signUpContent((SignUpActivity)activity1, (SignUpScreenContents)obj3, i2, (Composer)obj, (Integer)obj2);
        }
    }
}
