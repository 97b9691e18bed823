/*
 * Forwards a three-argument composable call to one of three screen content functions picked by
 * variant, passing the stored target first.
 */
package unnamed;

import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter;
import dk.talromex.screens.rental.search.RentalAdSearchFilterActivity;
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeScheduleEditDayActivity;
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractAutomaticExtraCostsActivity;

public final class ScreenActionRouter implements Function3 {
    public final int variant;
    public final Object target;

    /**
     * Variant 0 expects an edit-day activity, 1 a filter option, and any other value an
     * extra-costs activity; a mismatched target fails with ClassCastException in invoke.
     */
    public ScreenActionRouter(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    /**
     * Arguments are a layout scope, the composer and the changed flags as an Integer; variants 0
     * and 1 need a column scope and the rest a row scope.
     */
    @Override
    public final Object invoke(Object a, Object b, Object c) {
        switch (variant) {
            case 0:
                return KeyExchangeScheduleEditDayActivity.editDayContent((KeyExchangeScheduleEditDayActivity) target,
                        (ColumnLayoutScope) a, (Composer) b, (Integer) c);
            case 1:
                return RentalAdSearchFilterActivity.optionContent((RentalAdsFilter.OptionGroup.Option) target,
                        (ColumnLayoutScope) a, (Composer) b, (Integer) c);
            default:
                return RentalContractAutomaticExtraCostsActivity.extraCostsContent(
                        (RentalContractAutomaticExtraCostsActivity) target, (RowLayoutScope) a, (Composer) b,
                        (Integer) c);
        }
    }
}
