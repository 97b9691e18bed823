/*
 * Sends a two-argument call, a composer plus an integer, to one of two composable bodies chosen by
 * the selector given at construction.
 */
package unnamed;

import dk.talromex.screens.internal.components.atoms.ComposableSingletons$ImageAtomExamplesViewKt;
import dk.talromex.screens.rental_contract.universal.steps.condition.ComposableSingletons$RentalContractConditionActivityKt;

public final class ComposableSingletonInvoker implements Function2 {
    public final int selector;

    public ComposableSingletonInvoker(int selector) {
        this.selector = selector;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer it = (Composer) obj;
        int selector = this.selector;
        Integer num = (Integer) obj2;
        // Selector 0 runs the image example content, and every other value, not only 1, runs the
        // retake action. The second argument is unboxed, so it must be a non-null Integer.
        return switch (selector) {
            case 0 -> ComposableSingletons$ImageAtomExamplesViewKt.exampleContent(it, num.intValue());
            default -> ComposableSingletons$RentalContractConditionActivityKt.retakeAction(it, num.intValue());
        };
    }
}
