/*
 * Function3 adapter that casts its three arguments to a screen scope, a Composer and an Integer,
 * then returns the result of cellExampleContent.
 */
package unnamed;

import dk.talromex.screens.internal.components.ComposableSingletons$CellExamplesViewKt;

public final class CellExampleLambda implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ComposableSingletons$CellExamplesViewKt.cellExampleContent((ScreenScope2) obj, (Composer) obj2, (Integer) obj3);
    }
}
