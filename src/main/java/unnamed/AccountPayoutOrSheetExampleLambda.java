/*
 * Dispatches a three-argument composable call to one of two shared content lambdas, chosen by the
 * integer variant fixed at construction. The scope, composer and changed-flags arguments are cast
 * and passed through unchanged.
 */
package unnamed;

import dk.talromex.screens.account.ComposableSingletons$AccountPayoutPaymentsActivityKt;
import dk.talromex.screens.internal.components.ComposableSingletons$ScreenModalBottomSheetExamplesViewKt;

public final class AccountPayoutOrSheetExampleLambda implements ComposableFunction3 {
    public final int variant;

    public AccountPayoutOrSheetExampleLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        ScreenScope scope = (ScreenScope) obj;
        UiComposer p0 = (UiComposer) obj2;
        Integer changed = (Integer) obj3;
        // Only variant 0 selects the payout-payments content; every other value, negatives
        // included, falls to the bottom-sheet example content.
        switch (variant) {
            case 0:
                return ComposableSingletons$AccountPayoutPaymentsActivityKt.content(scope, p0, changed);
            default:
                return ComposableSingletons$ScreenModalBottomSheetExamplesViewKt.content(scope, p0, changed);
        }
    }
}
