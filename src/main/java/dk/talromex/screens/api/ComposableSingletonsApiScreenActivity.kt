/*
 * Keeps three composable lambdas that draw nothing, typed for slots that take a screen scope with
 * state, API contents with padding, or API contents alone.
 */
package dk.talromex.screens.api

import androidx.compose.runtime.Composable
import dk.talromex.screens.ScreenState
import androidx.compose.foundation.layout.PaddingValues
import dk.talromex.screens.ScreenScope

// Composable lambdas that render nothing.
object ComposableSingletonsApiScreenActivity {
    internal val emptyScreenStateContent: @Composable (ScreenScope, ScreenState<*>) -> Unit =
        { _, _ -> }

    /**
     * The padding argument is ignored as well.
     */
    internal val emptyParamsContent: @Composable (ApiScreenContents<*>, PaddingValues) -> Unit =
        { _, _ -> }

    internal val emptyContents: @Composable (ApiScreenContents<*>) -> Unit =
        { _ -> }
}
