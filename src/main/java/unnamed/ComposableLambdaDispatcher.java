/*
 * Routes one Compose content callback to one of five UI cell or screen functions. The int kind,
 * fixed at construction, chooses the function. The target object becomes that function's first
 * argument. The three invoke arguments are cast and passed on as the scope, the Composer and the
 * changed-flags Integer.
 */
package unnamed;

import dk.talromex.backend.model.domain.Country;
import dk.talromex.backend.model.domain.rentalad.RentalAdCoHostsRolesDetails;
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts;
import dk.talromex.screens.datetimes.MultiDateSingleTimePickerActivity;
import dk.talromex.screens.datetimes.MultiDateSingleTimePickerScreenContents;
import dk.talromex.screens.internal.InternalFeaturesActivity;
import dk.talromex.screens.internal.components.CellExamplesViewKt;
import dk.talromex.screens.rental_ad.edit.RentalAdCoHostsRolesDetailsActivity;
import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostsActivity;

/**
 * Each instance is bound to one function for its lifetime, because kind and target are final and
 * only the constructor sets them.
 */
public final class ComposableLambdaDispatcher implements Function3 {
    public final int kind;
    public final Object target;

    public ComposableLambdaDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Kinds 0 and 1 need a RowScope and kinds 2 and up need a ScreenScope. If the scope or the
        // target has a different type, the cast fails with ClassCastException.
        switch (this.kind) {
            case 0:
                return CellExamplesViewKt.outlinedSwitchCell4((CallbackBundle) this.target, (RowScope) scope, (Composer) composer, (Integer) changed);
            case 1:
                return InternalFeaturesActivity.CountryCell((Country) this.target, (RowScope) scope, (Composer) composer, (Integer) changed);
            case 2:
                return MultiDateSingleTimePickerActivity.MultiDatePickerContent((MultiDateSingleTimePickerScreenContents) this.target, (ScreenScope) scope, (Composer) composer, (Integer) changed);
            case 3:
                return RentalAdCoHostsRolesDetailsActivity.RolesCell((RentalAdCoHostsRolesDetails.Section.Element.Cell) this.target, (ScreenScope) scope, (Composer) composer, (Integer) changed);
            // Every kind outside 0 to 3, including negative values, falls through to the co-host
            // row.
            default:
                return RentalAdEditCoHostsActivity.CoHostRow((RentalAdEditCoHosts.Section.Element.CoHost) this.target, (ScreenScope) scope, (Composer) composer, (Integer) changed);
        }
    }
}
