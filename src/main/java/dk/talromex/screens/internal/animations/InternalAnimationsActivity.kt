/*
 * Hosts an internal screen that lists animations and plays the chosen one, with the view model's
 * contents deciding which route is shown. Each time the contents are composed, the current
 * destination's name goes to the state holder, which navigates only when that route differs from
 * the one shown. Picks from the index and back presses both report to the view model through
 * onAnimationsDestinationSelected, so the view model stays the single source of the current
 * destination. Back pops the navigation stack and finishes the activity once nothing is left to
 * pop.
 */
package dk.talromex.screens.internal.animations

import androidx.activity.compose.BackHandler
import androidx.activity.viewModels
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenActivity
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import dk.talromex.screens_mvp.internal.animations.InternalAnimationsScreenArgs

@AndroidEntryPoint
class InternalAnimationsActivity : Hilt_InternalAnimationsActivity<
        InternalAnimationsScreenArgs,
        InternalAnimationsScreenContents, InternalAnimationsViewModel>() {

    override val viewModel by viewModels<InternalAnimationsViewModel>()
    override val argsClass = InternalAnimationsScreenArgs::class.java

    @Composable
    override fun ScreenScope.ScreenView() {

        val internalAnimationsStateHolder = rememberInternalAnimationsStateHolder()

        // The top bar is drawn only after contents are available; while there are none, the screen
        // has no bar.
        ScreenScaffold(viewModel, topBar = { screenState ->
            screenState.contentsOrNull()?.animationsDestination?.let { animationsDestination ->
                TopAppBar(
                    navigationIcon = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.back,
                            label = L10n.Shared.back
                        )
                    },
                    title = {
                        TopAppBarTitle(text = animationsDestination.title)
                    }
                )
            }
        }
        ) { innerPadding, contents ->
            val animationsDestination =
                contents.contents.animationsDestination
            val animationsDestinations =
                contents.contents.animationsDestinations

            // Every transition is None, so switching between index and player swaps content
            // instantly.
            NavHost(
                modifier = Modifier
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .fillMaxSize(),
                navController = internalAnimationsStateHolder.navController,
                startDestination = "animations",
                builder = {
                    internalAnimationsNavGraph(
                        animationsDestinations = animationsDestinations,
                        innerPadding = innerPadding
                    )
                },
                enterTransition = { EnterTransition.None },
                exitTransition = { ExitTransition.None },
                popEnterTransition = { EnterTransition.None },
                popExitTransition = { ExitTransition.None },
            )

            // Replaces the default back behaviour, so the view model learns about the destination
            // that back reveals.
            BackHandler {
                navigateUp(
                    animationsDestinations = animationsDestinations,
                    internalAnimationsStateHolder = internalAnimationsStateHolder
                )
            }

            // Handle navigation
            internalAnimationsStateHolder.navigateToRoute(animationsDestination.name)
        }
    }

    /**
     * Builds a nested graph routed as "animations" whose start route is Index's name, with one
     * composable per destination keyed by its name. Names therefore need to be unique, and the
     * list is expected to contain the Index entry.
     */
    private fun NavGraphBuilder.internalAnimationsNavGraph(
        animationsDestinations: List<AnimationsDestination>,
        innerPadding: PaddingValues) {
        navigation(
            startDestination = AnimationsDestination.Index.name,
            route = "animations",
            builder = {
                animationsDestinations.forEach { animationsDestination ->
                    composable(route = animationsDestination.name) {
                        // The index receives only the Player entries, so it never lists itself
                        // among the animations.
                        when (animationsDestination) {
                            is AnimationsDestination.Index ->
                                AnimationsIndexView(
                                    availableDestinations = animationsDestinations.mapNotNull { it as? AnimationsDestination.Player },
                                    onAnimationsDestinationSelected = viewModel::onAnimationsDestinationSelected,
                                    modifier = Modifier.padding(innerPadding).navigationBarsPadding()
                                )

                            is AnimationsDestination.Player ->
                                AnimationPlayerView(
                                    animationAsset = animationsDestination.animationAsset,
                                    modifier = Modifier.padding(innerPadding).navigationBarsPadding()
                                )
                        }
                    }
                }
            })
    }

    private fun navigateUp(
        animationsDestinations: List<AnimationsDestination>,
        internalAnimationsStateHolder: InternalAnimationsStateHolder
    ) {
        // navigateUp returns false when nothing can be popped, and the activity then closes.
        if (internalAnimationsStateHolder.navigateUp().not()) return finish()
        // The destination whose name matches the revealed route is reported to the view model. On
        // the next composition, navigateToRoute then finds that route already current and does
        // nothing; first throws if no name matches.
        animationsDestinations
            .first { it.name == internalAnimationsStateHolder.currentRoute }
            .let(viewModel::onAnimationsDestinationSelected)
    }
}
