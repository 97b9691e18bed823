/*
 * Routes a two-argument call to one of two content functions, chosen by the kind fixed at
 * construction.
 */
package unnamed;

import dk.talromex.components.composables.ComposableSingletons$BottomAppBarKt;
import dk.talromex.screens.main.MainActivity;

public final class ComposeFunction2Dispatch implements Function2 {
    public final int kind;

    public ComposeFunction2Dispatch(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                // Kind 0 expects an ActionContext and an Integer. Other argument types throw
                // ClassCastException.
                return ComposableSingletons$BottomAppBarKt.nothingContent((ActionContext) first, (Integer) second);
            default:
                {
                    MainActivityState value = (MainActivityState) first;
                    return MainActivity.mainContent((Integer) second, value);
                }
        }
    }
}
