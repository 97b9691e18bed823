/*
 * Dispatches a two-argument composable call, the composer and its changed flags, to one of two
 * shared content lambdas chosen by the variant integer given at construction.
 */
package unnamed;

import dk.talromex.components.composables.ComposableSingletons$BottomAppBarKt;
import dk.talromex.components.composables.ComposableSingletons$NoticeCellKt;

public final class BottomAppBarOrNoticeLambda implements ComposableFunction2 {
    public final int variant;

    public BottomAppBarOrNoticeLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        UiComposer p0 = (UiComposer) obj;
        Integer changed = (Integer) obj2;
        // Variant 0 renders the bottom app bar content; any other value renders the notice cell
        // content.
        switch (variant) {
            case 0:
                return ComposableSingletons$BottomAppBarKt.content(p0, changed);
            default:
                return ComposableSingletons$NoticeCellKt.content(p0, changed);
        }
    }
}
