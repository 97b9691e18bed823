/*
 * Adapts a three-argument callback to the cell-examples content function by casting each untyped
 * argument to the type that function takes.
 */
package unnamed;

import dk.talromex.screens.internal.components.ComposableSingletons$CellExamplesViewKt;

public final class CellExamplesLambda2 implements Invokable3 {
   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      return ComposableSingletons$CellExamplesViewKt.cellExamplesContent((ScreenScope2)scope, (UiComposer)composer, (Integer)changed);
   }
}
