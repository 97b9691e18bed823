/*
 * Shows a generic API-driven screen through ApiScreenView, supplying a top bar and a content
 * padding rule. The top bar reads the presentation from the view model's args on each composition.
 * Together with the current screen state, it picks a close action, a back action or no action. It
 * also decides whether the system back press is intercepted.
 */
package dk.talromex.screens.api

import androidx.activity.compose.BackHandler
import androidx.activity.viewModels
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.apiscreen.BasicApiModel
import dk.talromex.backend.model.domain.apiscreen.Presentation
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.utils.L10n

@AndroidEntryPoint
class GenericApiScreenActivity : Hilt_GenericApiScreenActivity<GenericApiScreenArgs, BasicApiScreenContents, BasicApiModel, GenericApiScreenViewModel>() {

    override val argsClass: Class<GenericApiScreenArgs> = GenericApiScreenArgs::class.java

    override val viewModel: GenericApiScreenViewModel by viewModels()

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun ScreenView() {
        // The same list state goes to both the screen view and the top bar, so both work from one
        // scroll position.
        val listState = rememberLazyListState()
        ApiScreenView(
            lazyListState = listState,
            topBar = { screenState ->
                TopAppBar(lazyListState = listState) {
                    val presentation = viewModel.args.presentation
                    // Only an InFlow presentation can disallow navigation; any other presentation,
                    // OnTop included, yields false.
                    val disallowNavigation = (presentation as? Presentation.InFlow)?.disallowNavigation ?: false
                    // Back from a failed screen restarts at the main screen
                    BackHandler(disallowNavigation) {
                        // The handler is enabled only while navigation is disallowed, so in any
                        // non-failed state a back press is consumed and does nothing.
                        if (screenState is ScreenState.Failed<*>) {
                            navigate(ScreenNavigation.Start(MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS))
                        }
                    }
                    // Close takes priority over the disallow flag: an InFlow screen with
                    // disallowNavigation true that fails still shows close.
                    if (presentation is Presentation.OnTop || screenState is ScreenState.Failed<*>) {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.close,
                            label = L10n.Shared.close
                        )
                    } else if (!disallowNavigation) {
                        // Back appears only for a non-OnTop, non-failed screen whose navigation is
                        // allowed; otherwise no action is shown.
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.back,
                            label = L10n.Shared.back
                        )
                    }
                }
            },
            contentsModifier = { _, innerPaddingModifier ->
                // While the keyboard is open, keep only the top inset and pad for the keyboard instead
                if (WindowInsets.isImeVisible) {
                    // The bottom is padded by imePadding alone, not also by the scaffold's bottom
                    // padding.
                    Modifier.padding(top = innerPaddingModifier.calculateTopPadding()).imePadding()
                } else {
                    Modifier.padding(innerPaddingModifier)
                }
            },
        )
    }
}
