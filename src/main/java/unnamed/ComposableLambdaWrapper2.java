/*
 * Three-argument callback whose int, chosen at construction, picks one of two composable
 * functions. A value of 0 calls the swap icon content with a row scope; any other value calls the
 * bottom-sheet title content with a screen scope.
 */
package unnamed;

import dk.talromex.screens.account.ComposableSingletons$AccountPayoutPaymentsActivityKt;
import dk.talromex.screens.internal.components.ComposableSingletons$ScreenModalBottomSheetExamplesViewKt;

public final class ComposableLambdaWrapper2 implements Function3 {
    public final int switching_field;

    public ComposableLambdaWrapper2(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each branch casts the first argument to a different scope type, so callers must pass a
        // RowScope for 0 and a ScreenScope2 otherwise.
        switch (this.switching_field) {
            case 0:
                return ComposableSingletons$AccountPayoutPaymentsActivityKt.swapIcon((RowScope) obj, (Composer) obj2, (Integer) obj3);
            default:
                return ComposableSingletons$ScreenModalBottomSheetExamplesViewKt.topBarTitleContent((ScreenScope2) obj, (Composer) obj2, (Integer) obj3);
        }
    }
}
