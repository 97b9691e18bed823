/*
 * Holds a composable lambda that renders StreamElementStarsView with two gray theme background
 * colors, the arguments 5 and 3, and the rate24 asset.
 */
package dk.talromex.screens.stream.elements

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme

internal object ComposableSingletonsStreamElementStarsViewKt {
    /**
     * TalroMexTheme is read into a local once, and both colors are taken from it.
     */
    internal val lambdaMinus546436651: @Composable () -> Unit = {
        val theme = TalroMexTheme
        StreamElementStarsView(
            theme.colors.backgroundGray0,
            theme.colors.backgroundGray30,
            5,
            3,
            Assets.Stream.Action.ActionState.rate24,
        )
    }
}
