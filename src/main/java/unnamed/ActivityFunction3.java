/*
 * Wraps three screen-content routines as one three-argument function object. The constructor
 * stores a screen activity and a selector id. invoke casts its arguments to a scope, a Composer
 * and an Integer, casts the activity to the subclass the id picks, and calls that subclass's
 * routine.
 */
package unnamed;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.internal.components.ComponentsActivity;
import dk.talromex.screens.rental_ad.edit.RentalAdEditBookableExtrasActivity;
import dk.talromex.screens.rental_contract.universal.steps.damage.RentalContractDamageActivity;

public final class ActivityFunction3 implements Function3 {
    public final int id;
    public final ScreenActivity activity;

    public ActivityFunction3(final ScreenActivity activity, final int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public Object invoke(final Object p0, final Object p1, final Object p2) {
        // Ids 0 and 1 pick row content. Every other id, not only 2, goes to the damage screen
        // content. An activity of the wrong subclass throws ClassCastException.
        switch (this.id) {
            case 0:
                return ComponentsActivity.rowContent((ComponentsActivity) this.activity, (RowScope) p0, (Composer) p1, (Integer) p2);
            case 1:
                return RentalAdEditBookableExtrasActivity.rowContent((RentalAdEditBookableExtrasActivity) this.activity, (RowScope) p0, (Composer) p1, (Integer) p2);
            default:
                return RentalContractDamageActivity.screenContent((RentalContractDamageActivity) this.activity, (ScreenScope2) p0, (Composer) p1, (Integer) p2);
        }
    }
}
