package dk.talromex.screens

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.screens.composables.ScreenScaffold
import androidx.compose.foundation.layout.BoxScope as e21
import androidx.compose.foundation.layout.PaddingValues as f69
import androidx.compose.foundation.gestures.ScrollableState as onb
import androidx.compose.ui.graphics.Color as q82
import androidx.compose.foundation.layout.ColumnScope as u92

/**
 * Renders a screen for viewModel by passing everything to ScreenScaffold unchanged.
 */
@Composable
fun <Args: ScreenArgs, Contents : ScreenContents, ViewModel : ScreenViewModel<Args, Contents>> ScreenScope.ScreenView(
    model: ViewModel,
    modifier: Modifier = Modifier,
    userInteractionEnabled: (screenState: ScreenState<Contents>) -> Boolean = { screenState ->
        screenState.shouldUserInteractionBeEnabled(false)
    },
    workInProgressIndication: (screenState: ScreenState<Contents>) -> ScreenWorkInProgressIndication = { screenState ->
        screenState.toScreenWorkInProgressIndicationDefault()
    },
    topBar: @Composable u92.(
        screenState: ScreenState<Contents>
    ) -> Unit = { _ -> },
    backgroundColor: q82? = null,
    scrollIndicator: (@Composable (scrollableState: onb) -> Unit)? = null,
    scrollState: onb? = null,
    bottomBar: @Composable u92.(screenState: ScreenState.ScreenStateWithContents<Contents>) -> Unit = { _ -> },
    content: @Composable e21.(padding: f69, screenState: ScreenState.ScreenStateWithContents<Contents>) -> Unit,
) {
    ScreenScaffold(
        viewModel = model,
        modifier = modifier,
        isUserInteractionEnabled = userInteractionEnabled,
        workInProgressIndication = workInProgressIndication,
        topBar = topBar,
        bottomBar = bottomBar,
        backgroundColor = backgroundColor,
        // The indicator is drawn with this screen's own scrollable state; the scaffold's default
        // divider only takes a ScrollState.
        divider = if (scrollIndicator == null) null else { _ -> scrollState?.let { scrollIndicator(it) } },
        scrollState = scrollState as? ScrollState,
        content = content,
    )
}
