/*
 * Renders a screen's view-model state inside a Material 3 bottom-sheet scaffold. The state flow is
 * collected once and passed to the sheet, the top bar, the error placeholder, the main contents
 * and the work-in-progress spinner. The main contents and the progress HUD are drawn only when the
 * state carries contents. While the body is composed, a disposable effect pushes the state's
 * interaction setting onto the hosting activity.
 */
package dk.talromex.screens.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Spinner
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenActivity
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.ScreenContents
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.ScreenWorkInProgressIndication
import dk.talromex.screens.composables.bottomsheets.ScreenBottomSheetDefaults

/**
 * The state's error, contents, HUD and spinner are layered in one full-size Box, and later
 * children draw over earlier ones.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun <Args : ScreenArgs, Contents : ScreenContents, ViewModel : ScreenViewModel<Args, Contents>> ScreenScope.ScreenBottomSheetScaffold(
    model: ViewModel,
    sheetContent: @Composable ColumnScope.(state: ScreenState<Contents>) -> Unit,
    modifier: Modifier = Modifier,
    scaffoldState: BottomSheetScaffoldState,
    sheetPeekHeight: Dp = ScreenBottomSheetDefaults.sheetPeekHeight,
    sheetShape: Shape = ScreenBottomSheetDefaults.sheetShape,
    sheetContainerColor: Color = ScreenBottomSheetDefaults.containerColor,
    sheetDragHandle: @Composable () -> Unit = { BottomSheetDefaults.DragHandle() },
    isUserInteractionEnabled: (ScreenState<Contents>) -> Boolean = { it.shouldUserInteractionBeEnabled(false) },
    toWorkInProgressIndication: (ScreenState<Contents>) -> ScreenWorkInProgressIndication = { it.toScreenWorkInProgressIndicationDefault() },
    topBar: @Composable ColumnScope.(state: ScreenState<Contents>) -> Unit = {},
    containerColor: Color = ScreenScaffoldDefaults.containerColor,
    screenContent: @Composable BoxScope.(paddingValues: PaddingValues, contents: ScreenState.ScreenStateWithContents<Contents>) -> Unit,
) {
    // Each new emission recomposes the whole scaffold, since every slot reads this same value.
    val state = model.stateFlow.collectAsState().value
    // This is null for the Failed, Initializing and Loading states, so screenContent and the
    // progress HUD are then skipped.
    val contents = state as? ScreenState.ScreenStateWithContents<Contents>

    BottomSheetScaffold(
        sheetContent = {
            sheetContent(state)
        },
        modifier = modifier,
        scaffoldState = scaffoldState,
        sheetPeekHeight = sheetPeekHeight,
        sheetShape = sheetShape,
        sheetContainerColor = sheetContainerColor,
        sheetDragHandle = sheetDragHandle,
        topBar = {
            Column {
                // The Column gives topBar the ColumnScope receiver that its signature asks for.
                topBar(state)
            }
        },
        containerColor = containerColor,
    ) { padding ->
        Box(Modifier.fillMaxSize()) {
            val context = LocalContext.current
            // Applies the state's interaction setting to the hosting activity and re-enables it on dispose.
            DisposableEffect(state) {
                // When the context is not a ScreenActivity, the effect sets nothing and its
                // dispose does nothing.
                val screenActivity = context as? ScreenActivity<*, *, *>
                screenActivity?.userInteractionEnabled = isUserInteractionEnabled(state)
                onDispose {
                    // Because the effect is keyed on state, each new state first runs this dispose
                    // and then applies the new setting.
                    screenActivity?.userInteractionEnabled = true
                }
            }

            // The when lists every state type, so only Failed produces error contents.
            val errorContents = when (state) {
                is ScreenState.Failed -> state.errorContents
                is ScreenState.Initializing,
                is ScreenState.Loading,
                is ScreenState.ScreenStateWithContents.Outdated,
                is ScreenState.ScreenStateWithContents.Updated,
                is ScreenState.ScreenStateWithContents.Updating -> null
            }

            // The placeholder is drawn first, so the contents, HUD and spinner below would cover
            // it.
            if (errorContents != null) {
                ScreenPlaceholder(
                    Assets.EmptyState.error,
                    title = errorContents.title,
                    description = errorContents.description,
                )
            }

            // The indication is computed for every state, including ones without contents, so the
            // spinner can show while Loading.
            val workInProgressIndication = toWorkInProgressIndication(state)

            if (contents != null) {
                // The indication's alpha dims the contents while work is in progress.
                Box(Modifier.alpha(workInProgressIndication.innerContentsAlpha).fillMaxSize()) {
                    screenContent(padding, contents)
                }

                // The HUD flow is collected only while contents exist, and a null value hides the
                // HUD.
                val screenProgressHUDState = model.screenProgressHUDStateFlow.collectAsState().value
                if (screenProgressHUDState != null) {
                    ScreenProgressHUD(screenProgressHUDState.progressHUDState, padding) {
                        // Dismissal is left to the model, which is expected to clear the HUD
                        // state.
                        model.onDismissProgressHUD()
                    }
                }
            }

            // The spinner is drawn last and centred, so it sits above the contents and the HUD.
            when (workInProgressIndication) {
                ScreenWorkInProgressIndication.None -> {}

                is ScreenWorkInProgressIndication.Spinner -> {
                    Spinner(
                        Modifier.align(Alignment.Center),
                        color = TalroMexTheme.colors.foregroundGray100,
                    )
                }
            }
        }
    }
}
