/*
 * Adapts two composable content functions to one three-argument function object, using kind to
 * choose which screen body gets the scope, the Composer and the Integer.
 */
package unnamed;

import dk.talromex.screens.internal.ComposableSingletons$InternalFeaturesActivityKt;
import dk.talromex.screens.rental_contract.universal.steps.key_return.ComposableSingletons$RentalContractKeyReturnActivityKt;

public final class ComposableFunctionDispatch implements Function3 {
    public final int kind;

    public ComposableFunctionDispatch(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            // Kind 0 selects the staging content, and every other kind, not only 1, selects the
            // key-return content. Each argument is cast, so a mismatched type throws
            // ClassCastException.
            case 0:
                return ComposableSingletons$InternalFeaturesActivityKt.stagingContent((ScreenScope2) obj, (Composer) obj2, (Integer) obj3);
            default:
                return ComposableSingletons$RentalContractKeyReturnActivityKt.keyReturnContent((ContractScope) obj, (Composer) obj2, (Integer) obj3);
        }
    }
}
