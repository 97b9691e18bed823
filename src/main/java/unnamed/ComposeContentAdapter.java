/*
 * Routes one three-argument call to one of four composable content functions, chosen by the
 * selector given at construction, and passes the stored target as the first argument. The three
 * call arguments are cast to a scope, a Composer and an Integer before being forwarded. A caller
 * must therefore pass types that match the chosen branch, or a ClassCastException follows.
 */
package unnamed;

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractContractSummary;
import dk.talromex.screens.internal.components.ComponentsDestination;
import dk.talromex.screens.internal.components.atoms.AtomIndexViewKt;
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeScheduleEditDayActivity;
import dk.talromex.screens.rental_contract.universal.steps.contract_summary.RentalDetailsSectionKt;
import dk.talromex.screens.rental_contract.universal.steps.damage.RentalContractDamageActivity;

public final class ComposeContentAdapter implements Function3 {
    public final int selector;
    public final Object target;

    public ComposeContentAdapter(int i, Object obj) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.selector;
        Object obj4 = this.target;
        switch (i) {
            case 0:
                return AtomIndexViewKt.destinationTitleContent((ComponentsDestination.AtomComponentsDestination) obj4, (ScreenScope2) obj, (Composer) obj2, (Integer) obj3);
            case 1:
                return KeyExchangeScheduleEditDayActivity.editDayRowContent((KeyExchangeScheduleEditDayActivity) obj4, (RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 2:
                return RentalContractDamageActivity.damageScreenContent((RentalContractDamageActivity) obj4, (ScreenScope2) obj, (Composer) obj2, (Integer) obj3);
            // Any selector other than 0, 1 or 2, negative values included, lands here, so the
            // target must then be rental details.
            default:
                return RentalDetailsSectionKt.carDamagedContent((RentalContractContractSummary.RentalDetails) obj4, (ScreenScope2) obj, (Composer) obj2, (Integer) obj3);
        }
    }
}
