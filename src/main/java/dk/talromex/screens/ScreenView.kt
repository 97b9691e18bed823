/*
 * Lets a screen inside a ScreenScope describe its layout through slot lambdas and hands it, with
 * the view model, to ScreenScaffold. The scaffold obtains each ScreenState; topBar is typed for
 * any state, but bottomBar and content are typed for with-contents states only. Defaults come from
 * ScreenState's own mappings.
 */
package dk.talromex.screens

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.screens.composables.ScreenScaffold
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.ColumnScope

/**
 * By default, input is disabled while Updating, because false is passed, and a spinner shows
 * during Updating through the default indication.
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
    topBar: @Composable ColumnScope.(
        screenState: ScreenState<Contents>
    ) -> Unit = { _ -> },
    backgroundColor: Color? = null,
    scrollIndicator: (@Composable (scrollableState: ScrollableState) -> Unit)? = null,
    scrollState: ScrollableState? = null,
    bottomBar: @Composable ColumnScope.(screenState: ScreenState.ScreenStateWithContents<Contents>) -> Unit = { _ -> },
    content: @Composable BoxScope.(padding: PaddingValues, screenState: ScreenState.ScreenStateWithContents<Contents>) -> Unit,
) {
    // A ScrollableState that is not a ScrollState, such as a lazy list's, reaches the scaffold as
    // null yet still drives scrollIndicator; with no scrollState, the divider draws nothing.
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
