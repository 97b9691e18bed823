package dk.talromex.screens.main

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.Composer

object `ComposableSingletons$RentalsAllTabViewKt` {
  // Empty slot content
  internal val `lambda$_1639485638`: Function3<ColumnScope, Composer, Int, Unit> = ComposableLambdaImpl(
      -1639485638, false) { _: ColumnScope, composer: Composer, changed: Int ->
    if (!composer.shouldExecute(changed and 1, changed and 17 != 16)) {
      composer.skipToGroupEnd()
    }
  }

}
