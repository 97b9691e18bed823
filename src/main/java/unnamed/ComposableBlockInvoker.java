/*
 * Runs composable blocks chosen by case id. Each receives a scope or content lambda, a composer
 * and an int flags word.
 */
package unnamed;

import dk.talromex.screens.account.ComposableSingletons$AccountEmailActivityKt;

public final class ComposableBlockInvoker implements Function3 {
    public final int caseId;

    public ComposableBlockInvoker(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseId) {
            case 0:
                return ComposableSingletons$AccountEmailActivityKt.topBarTitle((ScreenScope2) obj, (Composer) obj2, (Integer) obj3);
            default:
                Function2 function2 = (Function2) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                // Bits 2 and 4 say whether the lambda changed. When neither is set, the composer
                // compares it: a changed lambda adds 4, an unchanged one adds 2.
                if ((flags & 6) == 0) {
                    flags = (composer.changed(function2) ? 4 : 2) | flags;
                }
                // Skipping is allowed only when bits 16 and 2 are both set and bit 1 is clear,
                // i.e. (flags & 19) == 18. For example, flags 18 gives false here, while flags 2
                // gives true.
                if (composer.shouldExecute(1 & flags, (flags & 19) != 18)) {
                    // Passes only the bits in mask 14 (2, 4, 8) to the nested block.
                    function2.invoke(composer, Integer.valueOf(flags & 14));
                } else {
                    composer.ensureRoot();
                }
                return Unit.INSTANCE;
        }
    }
}
