package dk.talromex.screens.main

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope

/**
 * Empty row slot reused by the your-car tab.
 */
object `ComposableSingletons$YourCarTabViewKt` {
  // Empty slot content
  internal val `lambda$513620512`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaImpl(
      513620512, false) { _: RowScope, composer: Composer, changed: Int ->
    if (!composer.shouldExecute(changed and 1, changed and 17 != 16)) {
      composer.skipToGroupEnd()
    }
  }

}
