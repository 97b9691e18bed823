/*
 * A stateless three-argument function that dispatches on kind. Kind 0 calls the damage-screen
 * content function, and any other value calls the top bar's default title function. Each receives
 * the scope, composer and Integer flags cast from the arguments unchanged.
 */
package unnamed;

import dk.talromex.components.composables.ComposableSingletons$TopAppBarKt;
import dk.talromex.screens.rental_ad.damages.ComposableSingletons$RentalAdDamageActivityKt;

public final class ComposableLambdaWrapper implements ThreeArgFunction {

    public final int kind;

    public ComposableLambdaWrapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object param1, Object param2, Object param3) {
        switch (kind) {
            case 0:
                Object result = ComposableSingletons$RentalAdDamageActivityKt.rentalAdDamageContent(
                        (ContractScope) param1,
                        (ComposerHandle) param2,
                        (Integer) param3);
                return result;
            // Every kind except 0 takes this branch.
            default:
                ScreenScope2 scope = (ScreenScope2) param1;
                ComposerHandle composer = (ComposerHandle) param2;
                Integer changed = (Integer) param3;
                return ComposableSingletons$TopAppBarKt.defaultTitleContent(scope, composer, changed);
        }
    }
}
