package dk.talromex.screens.composables

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.composables.Spinner
import dk.talromex.components.composables.TopBarDefaults
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenActivity
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.ScreenContents
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.ScreenWorkInProgressIndication
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Scaffold with progress HUD that will automatically cover when work in progress is emitted from ViewModel.
 *
 * @param viewModel the view model whose state drives this scaffold.
 * @param messageChannel messages for the user, each shown in a snackbar in turn.
 * @param modifier the Modifier to be applied to this Scaffold.
 * @param isUserInteractionEnabled decides from the screen state whether the hosting [ScreenActivity]
 * accepts user interaction.
 * @param workInProgressIndication decides from the screen state how work in progress is shown
 * on top of the contents.
 * @param topBar content of the top bar, placed in a column.
 * @param backgroundColor the background color of the top bar. Defaults to [TopBarDefaults.backgroundColor].
 * @param divider custom divider shown below the top bar.
 * @param scrollState scroll state passed to [divider], or used for the default divider when [divider] is null.
 * @param bottomBar content to be placed at the bottom of this Scaffold while the state has contents.
 * @param containerColor the color used for the background of this Scaffold.
 * @param content content of the screen, shown while the state has contents.
 */
@Suppress("LongParameterList")
@Composable
fun <
    Args : ScreenArgs,
    Contents : ScreenContents,
    ViewModel : ScreenViewModel<Args, Contents>,
    > ScreenScope.ScreenScaffold(
    viewModel: ViewModel,
    messageChannel: ReceiveChannel<String>? = null,
    modifier: Modifier = Modifier,
    isUserInteractionEnabled: (ScreenState<Contents>) -> Boolean = { it.shouldUserInteractionBeEnabled(false) },
    workInProgressIndication: (ScreenState<Contents>) -> ScreenWorkInProgressIndication =
        { it.toScreenWorkInProgressIndicationDefault() },
    topBar: @Composable ColumnScope.(ScreenState<Contents>) -> Unit = {},
    bottomBar: @Composable ColumnScope.(ScreenState.ScreenStateWithContents<Contents>) -> Unit = {},
    backgroundColor: Color? = null,
    divider: (@Composable (ScrollState?) -> Unit)? = null,
    scrollState: ScrollState? = null,
    containerColor: Color = ScreenScaffoldDefaults.containerColor,
    content: @Composable BoxScope.(PaddingValues, ScreenState.ScreenStateWithContents<Contents>) -> Unit,
) {
    val screenLoadingState = viewModel.stateFlow.collectAsState().value
    // Null for Initializing, Loading and Failed; body and bottomBar are composed only when this is
    // non-null.
    val stateWithContents = screenLoadingState as? ScreenState.ScreenStateWithContents<Contents>

    val snackbarHostState = remember { SnackbarHostState() }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Messages are taken only while the screen is resumed; showSnackbar suspends until dismissal,
    // so they are shown one at a time in the order sent.
    LaunchedEffect(messageChannel) {
        messageChannel?.receiveAsFlow()?.flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)?.collect { message ->
            snackbarHostState.showSnackbar(message)
        }
    }

    Scaffold(
        modifier = modifier,
        snackbarHost = { SnackbarHost(snackbarHostState) },
        topBar = {
            Column(modifier = Modifier.background(backgroundColor ?: TopBarDefaults.getBackgroundColor())) {
                topBar(screenLoadingState)
                // A custom divider takes precedence and receives scrollState even when it is null;
                // the default divider needs a scroll state, so without either no divider is drawn.
                if (divider != null) {
                    divider(scrollState)
                } else if (scrollState != null) {
                    DividerOnScrollTop(scrollState)
                }
            }
        },
        bottomBar = {
            Column {
                // The bottom bar Column is always composed, even when empty, so the Scaffold slot
                // is stable across state changes.
                if (stateWithContents != null) {
                    bottomBar(stateWithContents)
                }
            }
        },
        containerColor = containerColor,
    ) { paddingValues ->
        Box(modifier = Modifier.fillMaxSize()) {
            val context: Context = LocalContext.current
            // Keyed on the state, so each new state disposes the previous effect, which re-enables
            // interaction, and then applies the value for the new state. Leaving the screen runs
            // the same dispose and re-enables interaction, so the host activity is never left
            // locked.
            DisposableEffect(screenLoadingState) {
                // Only a ScreenActivity host can toggle user interaction
                val activity = context as? ScreenActivity<*, *, *>
                // A non-ScreenActivity context makes the safe call a no-op, so the
                // isUserInteractionEnabled lambda's result is then ignored.
                activity?.userInteractionEnabled = isUserInteractionEnabled(screenLoadingState)

                onDispose {
                    activity?.userInteractionEnabled = true
                }
            }

            // Exhaustive over every state so that a new ScreenState subtype forces a decision
            // here; only Failed yields error contents.
            val errorContents = when (screenLoadingState) {
                is ScreenState.Failed -> screenLoadingState.errorContents
                is ScreenState.Initializing,
                is ScreenState.Loading,
                is ScreenState.ScreenStateWithContents.Outdated,
                is ScreenState.ScreenStateWithContents.Updated,
                is ScreenState.ScreenStateWithContents.Updating,
                -> null
            }
            if (errorContents != null) {
                ScreenPlaceholder(
                    Assets.EmptyState.error,
                    title = errorContents.title,
                    description = errorContents.description,
                )
            }

            // Computed once per composition so the body alpha and the spinner below agree on the
            // same indication.
            val workInProgressIndicationNew = workInProgressIndication(screenLoadingState)
            if (stateWithContents != null) {
                // The body stays composed while work is in progress and is only faded by
                // innerContentsAlpha, so its scroll and input state survive an Updating or
                // Outdated state.
                Box(modifier = Modifier.alpha(workInProgressIndicationNew.innerContentsAlpha).fillMaxSize()) {
                    content(paddingValues, stateWithContents)
                }

                // Collected only while there are contents, so a HUD emitted during Initializing,
                // Loading or Failed is not shown until contents arrive.
                val screenProgressHUDState = viewModel.screenProgressHUDStateFlow.collectAsState().value
                if (screenProgressHUDState != null) {
                    ScreenProgressHUD(screenProgressHUDState.progressHUDState, paddingValues) {
                        viewModel.onDismissProgressHUD()
                    }
                }
            }

            // Drawn last in the Box so the spinner sits above the body, the error placeholder and
            // the progress HUD.
            when (workInProgressIndicationNew) {
                ScreenWorkInProgressIndication.None -> Unit
                is ScreenWorkInProgressIndication.Spinner -> Spinner(
                    modifier = Modifier.align(Alignment.Center),
                    color = TalroMexTheme.colors.foregroundGray100,
                )
            }
        }
    }
}
