package dk.talromex.screens.datetimes

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.Composer
import dk.talromex.screens.ScreenScope

/**
 * One shared lambda for this screen; it captures nothing, so a single instance serves every
 * composition.
 */
internal object `ComposableSingletons$MultiDatePickerActivityKt` {
  internal val `lambda$-420871301`: Function3<ScreenScope, Composer, Int, Unit> =
      ComposableLambdaImpl(-420871301, false) { scope: ScreenScope, composer: Composer, changed: Int ->
    if (composer.shouldExecute(changed and 1, changed and 17 != 16)) {
      
    } else {
      // Skips the empty group when nothing changed.
      composer.skipToGroupEnd()
    }
  }
}
