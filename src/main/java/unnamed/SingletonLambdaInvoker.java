/*
 * Three-argument composable callback that chooses between two singleton contents by kind, passing
 * the composer and the unboxed changed flags through.
 */
package unnamed;

import dk.talromex.screens.rental_ad.edit.ComposableSingletons$RentalAdEditProfileActivityKt;
import dk.talromex.screens.rental_contract.universal.steps.review_contract.ComposableSingletons$DamageSectionKt;

public final class SingletonLambdaInvoker implements Function3 {
    public final int kind;

    public SingletonLambdaInvoker(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        int kind = this.kind;
        // Any nonzero kind needs a RowScope for the rental ad content; kind 0 needs a ScreenScope2
        // for the damage section.
        if (kind != 0) {
            return ComposableSingletons$RentalAdEditProfileActivityKt.rentalAdEditProfileActivityContent((RowScope) scope, (Composer) composer, ((Integer) changed).intValue());
        }
        return ComposableSingletons$DamageSectionKt.damageSectionContent((ScreenScope2) scope, (Composer) composer, ((Integer) changed).intValue());
    }
}
