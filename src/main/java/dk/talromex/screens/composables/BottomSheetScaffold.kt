/*
 * Wraps the Material 3 bottom sheet scaffold with this app's screen defaults for the sheet's peek
 * height, shape, colour and drag handle, and adds a padded snackbar host. Callers can pass a
 * channel of strings, which is read only while the lifecycle is resumed; each string becomes a
 * snackbar through the scaffold's own host state. When the channel is null, the host is still
 * present but this function queues nothing into it. The caller keeps the scaffold state, so it can
 * still open or close the sheet from outside.
 */
package dk.talromex.screens.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.composables.bottomsheets.BottomSheetDragHandle
import dk.talromex.screens.composables.bottomsheets.ScreenBottomSheetDefaults
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The opt-in is needed because the Material 3 bottom sheet scaffold API is marked experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun BottomSheetScaffold(
    scaffoldState: BottomSheetScaffoldState,
    snackbarMessageChannel: Channel<String>?,
    sheetContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    sheetPeekHeight: Dp = ScreenBottomSheetDefaults.sheetPeekHeight,
    sheetShape: Shape = ScreenBottomSheetDefaults.sheetShape,
    sheetContainerColor: Color = ScreenBottomSheetDefaults.containerColor,
    sheetDragHandle: @Composable (() -> Unit)? = { BottomSheetDragHandle() },
    topBar: @Composable (() -> Unit)? = null,
    containerColor: Color = ScreenScaffoldDefaults.containerColor,
    innerContents: @Composable (PaddingValues) -> Unit,
) {
    // This resolves to the Material 3 overload rather than calling itself, because the arguments
    // match that overload's parameters and there is no channel or innerContents argument.
    BottomSheetScaffold(
        sheetContent = sheetContent,
        modifier = modifier,
        scaffoldState = scaffoldState,
        sheetPeekHeight = sheetPeekHeight,
        sheetShape = sheetShape,
        sheetContainerColor = sheetContainerColor,
        sheetDragHandle = sheetDragHandle,
        topBar = topBar,
        snackbarHost = { snackbarHostState ->
            SnackbarHost(
                hostState = snackbarHostState,
                modifier = Modifier.padding(bottom = SpacingTokens.spacing4),
                snackbar = { snackbarData -> Snackbar(snackbarData = snackbarData) },
            )

            snackbarMessageChannel?.let { channel ->
                val lifecycle = LocalLifecycleOwner.current.lifecycle
                // Messages are only delivered while the screen is resumed
                val flow = remember {
                    // receiveAsFlow can be collected again after a pause without closing the
                    // channel; remembering the flow keeps recomposition from starting a second
                    // collector on the same channel.
                    channel
                        .receiveAsFlow()
                        .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
                }

                // Keying the effect on the remembered flow keeps one collector running across
                // recompositions instead of restarting it each time.
                LaunchedEffect(flow) {
                    // showSnackbar suspends until the snackbar is dismissed or times out, so
                    // messages appear one at a time and later ones wait in the channel.
                    flow.collect { message ->
                        snackbarHostState.showSnackbar(message)
                    }
                }
            }
        },
        containerColor = containerColor,
        content = innerContents,
    )
}
