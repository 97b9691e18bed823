/*
 * Function3 that forwards a screen scope, a Composer and an Integer to one of two composable
 * content functions, chosen by the kind fixed at construction, and returns that function's result.
 */
package unnamed;

import dk.talromex.screens.internal.components.ComposableSingletons$CellExamplesViewKt;
import dk.talromex.screens.messages.ComposableSingletons$PostMessageModalActivityKt;

public final class ComposableRenderer implements Function3 {
    public final int kind;

    public ComposableRenderer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        ScreenScope2 scope = (ScreenScope2) obj;
        Composer composer = (Composer) obj2;
        Integer changed = (Integer) obj3;
        // kind 0 selects the cell examples screen content; every other value, including negatives,
        // falls through to the post-message modal content.
        switch (kind) {
            case 0:
                return ComposableSingletons$CellExamplesViewKt.cellExamplesScreenContent(scope, composer, changed);
            default:
                return ComposableSingletons$PostMessageModalActivityKt.postMessageModalContent(scope, composer, changed);
        }
    }
}
