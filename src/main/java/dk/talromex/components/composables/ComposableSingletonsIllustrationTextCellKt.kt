/*
 * Holds one shared composable lambda that draws an IllustrationTextCell with the keyReturn
 * rental-contract asset and fixed title and subtitle strings. It skips the body when the composer
 * allows.
 */
package dk.talromex.components.composables

import dk.talromex.components.assets.Asset
import dk.talromex.components.assets.Assets
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.Composer

object ComposableSingletonsIllustrationTextCellKt {
  internal val `lambda$422237960`: Function2<Composer, Int, Unit> =
    ComposableLambdaImpl(422237960, false) { composer: Composer, changed: Int ->
      if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
        // The changed flags merge Asset.$stable with a constant, the same way the other singletons
        // pass their argument types' stability.
        IllustrationTextCell(
          Assets.Rental.Contract.keyReturn,
          "IllustrationTextCell's title", "IllustrationTextCell's subtitle", null, composer,
          Asset.`$stable` or 0x1b0, 8
        )
      } else {
        composer.skipToGroupEnd()
      }
    }
}
