package dk.talromex.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.screens.composables.ScreenScaffold
import androidx.compose.foundation.layout.BoxScope as e21
import androidx.compose.foundation.layout.PaddingValues as f69
import androidx.compose.foundation.layout.PaddingValues as onb
import androidx.compose.ui.graphics.Color as q82
import androidx.compose.foundation.layout.ColumnScope as u92

/**
 * Renders a screen for viewModel by passing everything to ScreenScaffold unchanged.
 */
@Composable
fun <Args: ScreenArgs, Contents : ScreenContents, ViewModel : ScreenViewModel<Args, Contents>> ScreenScope.ScreenView(
    viewModel: ViewModel,
    modifier: Modifier = Modifier,
    userInteractionEnabled: (screenState: ScreenState<Contents>) -> Boolean = { screenState ->
        screenState.shouldUserInteractionBeEnabled(false)
    },
    workInProgressIndication: (screenState: ScreenState<Contents>) -> ScreenWorkInProgressIndication? = { screenState ->
        screenState.toScreenWorkInProgressIndicationDefault()
    },
    content: @Composable u92.(
        screenState: ScreenState<Contents>
    ) -> Unit = { _ -> },
    appearanceOptions: q82? = null,
    topBar: (@Composable (contentPadding: onb?) -> Unit)? = null,
    paddingValues: onb? = null,
    contents: @Composable u92.(screenState: ScreenState.ScreenStateWithContents<Contents>) -> Unit = { _ -> },
    contentScaffold: @Composable e21.(padding: f69, screenState: ScreenState.ScreenStateWithContents<Contents>) -> Unit,
) {
    ScreenScaffold(
        screenViewModel = viewModel,
        modifier = modifier,
        content = content,
        appearanceOptions = appearanceOptions,
        topBar = topBar,
        paddingValues = paddingValues,
        contentScaffold = contentScaffold,
        userInteractionEnabled = userInteractionEnabled,
        workInProgressIndication = workInProgressIndication,
        contents = contents,
    )
}
