package dk.talromex.screens.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.screens.ScreenState
import dk.talromex.screens.composables.bottomsheets.BottomSheetDragHandle

/**
 * Shared lambdas for the bottom sheet scaffold, each created once and reused rather than rebuilt
 * on every composition.
 */
object ComposableSingletonsScreenBottomSheetScaffoldKt {
    internal val dragHandle: @Composable () -> Unit = {
        BottomSheetDragHandle()
    }

    // Content that renders nothing
    internal val emptyContent: @Composable ColumnScope.(ScreenState<*>) -> Unit = { }
}
