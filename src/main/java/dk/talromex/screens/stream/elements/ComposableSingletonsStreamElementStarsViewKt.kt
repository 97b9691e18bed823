package dk.talromex.screens.stream.elements

import dk.talromex.components.assets.Asset
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

internal object ComposableSingletonsStreamElementStarsViewKt {
    internal val lambdaMinus546436651: (Composer, Int) -> Unit =
        ComposableLambdaImpl(-546436651, false, { composer: Composer, changed: Int ->
            // Runs the preview body unless the composer may skip it
            if (composer.C(changed and 1, (changed and 3) != 2)) {
                val theme = TalroMexTheme
                // Passes 5 and 3 as counts with the rate24 asset; the two nulls are left to the
                // view's defaults.
                StreamElementStarsView(
                    theme.getColors(composer, 6).backgroundGray0,
                    theme.getColors(composer, 6).backgroundGray30,
                    5,
                    3,
                    Assets.Stream.Action.ActionState.rate24,
                    null,
                    null,
                    composer,
                    Asset.`$stable` shl 12 or 0xd80,
                    96,
                )
            } else {
                composer.w()
            }
        })
}
