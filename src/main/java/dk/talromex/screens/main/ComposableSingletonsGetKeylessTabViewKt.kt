package dk.talromex.screens.main

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope

/**
 * Holds shared slot lambdas so every composition reuses one instance instead of allocating a new
 * one each pass.
 */
object `ComposableSingletons$GetKeylessTabViewKt` {
  // Empty slot content
  internal val `lambda$_1470743445`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaImpl(
      -1470743445, false) { _: RowScope, composer: Composer, changed: Int ->
    if (!composer.shouldExecute(changed and 1, changed and 17 != 16)) {
      // Body is empty, so the only work when not executing is skipping the group.
      composer.skipToGroupEnd()
    }
  }

}
