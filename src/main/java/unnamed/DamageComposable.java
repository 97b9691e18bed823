/*
 * Three-argument function that casts its arguments to ContractScope, Composer and Integer and
 * forwards them to the damage screen's other-comments title content.
 */
package unnamed;

import dk.talromex.screens.rental_contract.universal.steps.damage.ComposableSingletons$RentalContractDamageActivityKt;

public final class DamageComposable implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ComposableSingletons$RentalContractDamageActivityKt.otherCommentsTitleContent((ContractScope) obj, (Composer) obj2, (Integer) obj3);
    }
}
