/*
 * Adapts a three-argument function call to the damage screen's spaced divider content, casting the
 * arguments to scope, composer and Integer.
 */
package unnamed;

import dk.talromex.screens.rental_contract.universal.steps.damage.ComposableSingletons$RentalContractDamageActivityKt;

public final class DamageScreenInvoker implements Function3 {
    @Override
    public final Object invoke(final Object arg0, final Object arg1, final Object arg2) {
        return ComposableSingletons$RentalContractDamageActivityKt.spacedDividerContent((ContractScope) arg0, (Composer) arg1,
                (Integer) arg2);
    }
}
