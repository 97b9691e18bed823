/*
 * Adapts the mileage extra-costs title composable to a three-argument function by casting scope,
 * composer and changed value, then forwarding them.
 */
package unnamed;

import dk.talromex.screens.rental_contract.universal.steps.extra_costs.ComposableSingletons$RentalContractAutomaticExtraCostsActivityKt;

public final class ExtraCostsScreenFunction implements Function3 {
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return ComposableSingletons$RentalContractAutomaticExtraCostsActivityKt.mileageExtraCostsTitle((ScreenScope2) scope, (Composer) composer, (Integer) changed);
    }
}
