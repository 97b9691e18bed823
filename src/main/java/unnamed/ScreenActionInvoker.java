/*
 * Routes a two-argument callback to one of four screen render functions chosen by kind: 0 for the
 * account password screen, 1 for internal animations, 2 for co-host role details, and any other
 * value for the co-host edit explanation. Each call casts the stored activity and extra to the
 * target's types and passes through the position, the Composer and the Integer second argument,
 * returning the render function's result. A kind that doesn't match the activity's runtime class
 * fails with ClassCastException when invoke runs, not at construction.
 */
package unnamed;

import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts;
import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenScope;
import dk.talromex.screens.account.AccountPasswordActivity;
import dk.talromex.screens.internal.animations.InternalAnimationsActivity;
import dk.talromex.screens.rental_ad.edit.RentalAdCoHostsRolesDetailsActivity;
import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostsActivity;

public final class ScreenActionInvoker implements Function2 {

    public final ScreenActivity activity;
    public final Object extra;
    public final int position;
    public final int kind;

    public ScreenActionInvoker(ScreenActivity activity, Object extra, int position, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.extra = extra;
        this.position = position;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object result;
        switch (kind) {
            case 0 : {
                result = AccountPasswordActivity.renderScreenContent((AccountPasswordActivity) activity,
                        (ScreenScope) extra,
                        position,
                        (Composer) p1,
                        (Integer) p2);
                return result;
            }
            case 1 : {
                result = InternalAnimationsActivity.renderScreenContent((InternalAnimationsActivity) activity,
                        (ScreenScope) extra,
                        position,
                        (Composer) p1,
                        (Integer) p2);
                return result;
            }
            case 2 : {
                result = RentalAdCoHostsRolesDetailsActivity.renderScreenContent(
                        (RentalAdCoHostsRolesDetailsActivity) activity,
                        (ScreenScope) extra,
                        position,
                        (Composer) p1,
                        (Integer) p2);
                return result;
            }
            default :
        }
        // The fallback treats extra as an explanation element rather than a ScreenScope, so any
        // kind outside 0 to 2 needs that element stored.
        result = RentalAdEditCoHostsActivity.renderExplanation((RentalAdEditCoHostsActivity) activity,
                (RentalAdEditCoHosts.Section.Element.Explanation) extra,
                position,
                (Composer) p1,
                (Integer) p2);
        return result;
    }

}
