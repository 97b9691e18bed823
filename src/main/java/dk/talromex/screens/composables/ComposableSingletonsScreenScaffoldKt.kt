package dk.talromex.screens.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.screens.ScreenState

/**
 * Shared no-op content lambdas that the scaffold uses when no content is supplied.
 */
object ComposableSingletonsScreenScaffoldKt {
    // Content that renders nothing
    internal val emptyContent: @Composable ColumnScope.(ScreenState<*>) -> Unit = { }

    // Content that renders nothing
    internal val emptyContentsContent: @Composable ColumnScope.(ScreenState.ScreenStateWithContents<*>) -> Unit = { }
}
