/*
 * Shows a browsable catalogue of UI component examples, one screen per destination. The view model
 * keeps the selected destination in the screen contents, and each composition navigates the
 * holder's NavController to that destination's route. Selections made inside a destination view go
 * back to the view model, which changes the contents and so moves navigation. Back presses pop the
 * holder and report the route now showing to the view model, or finish the activity when nothing
 * is left to pop. Full-screen destinations get no top app bar.
 */
package dk.talromex.screens.internal.components

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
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
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n

/**
 * Hilt generates Hilt_ComponentsActivity, the superclass used here, which injects dependencies
 * into this activity.
 */
@AndroidEntryPoint
class ComponentsActivity :
    Hilt_ComponentsActivity<ComponentsScreenArgs, ComponentsScreenContents, ComponentsViewModel>() {

    /**
     * Gives the generic base the runtime class of the arguments, because the type parameter is
     * erased at runtime.
     */
    override val argsClass: Class<ComponentsScreenArgs> = ComponentsScreenArgs::class.java

    /**
     * Lazily created and scoped to this activity, so it outlives configuration changes.
     */
    override val viewModel: ComponentsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content draws behind the system bars, which is why the top bar adds status bar padding
        // itself.
        enableEdgeToEdge()
    }

    // Nested graph with one route per components destination
    fun NavGraphBuilder.componentsNavGraph(innerPaddingModifier: PaddingValues) {
        // The route "components" must match the NavHost start destination below, and entering it
        // opens Index first.
        navigation(startDestination = ComponentsDestination.Index.name, route = "components") {
            for (destination in ComponentsDestination.allComponentsDestinations) {
                // Each destination's name is its route, so names must be unique for navigation and
                // for the lookup in navigateUp.
                composable(route = destination.name) {
                    ComponentsDestinationView(
                        componentsDestination = destination,
                        innerPaddingModifier = innerPaddingModifier,
                        onComponentsDestinationSelected = viewModel::onComponentsDestinationSelected,
                        onMessageFromExampleReceived = viewModel::onMessageFromExampleReceived
                    )
                }
            }
        }
    }

    /**
     * Handles a back press by popping the holder's stack, or finishing the activity when the
     * holder reports false.
     */
    internal fun navigateUp(holder: ComponentsStateHolder) {
        val endDestinationReached = holder.navigateUp()
        if (!endDestinationReached) {
            finish()
            return
        }
        // Tells the view model which destination is now showing, so its contents match the stack.
        // The call to first throws if no destination name equals the current route.
        viewModel.onComponentsDestinationSelected(
            componentsDestination = ComponentsDestination.allComponentsDestinations
                .first { it.name == holder.currentRoute }
        )
    }

    @Composable
    override fun ScreenView() {
        // Remembered across recompositions, so the same NavController and back stack are kept.
        val holder = rememberComponentsStateHolder()

        // The content lambda receives only states that have contents, so the destination can be
        // read from them directly.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            topBar = { screenState ->
                val contents = screenState.contentsOrNull()
                if (contents != null && !contents.componentsDestination.isFullScreen) {
                    Column {
                        TopAppBar(
                            titleContent = {
                                TopAppBarTitle(text = contents.componentsDestination.title)
                            },
                            modifier = Modifier.statusBarsPadding(),
                            navigationIcon = {
                                ScreenNavigationAction(
                                    Assets.Navigation.TopBar.back,
                                    L10n.Shared.back
                                )
                            }
                        )
                    }
                }
            }
        ) { innerPaddingModifier, screenStateWithContents ->
            val componentsDestination = screenStateWithContents.contents.componentsDestination
            // The start destination is the nested graph, whose own start is Index.
            NavHost(
                navController = holder.navController,
                startDestination = "components",
                modifier = Modifier
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .fillMaxSize()
            ) {
                componentsNavGraph(innerPaddingModifier)
            }

            // Takes over system back so the view model is updated along with the stack.
            BackHandler {
                navigateUp(holder)
            }

            // Runs on every composition of this content, which makes the view model's selected
            // destination the one that drives navigation.
            holder.navigateToRoute(componentsDestination.name)

            // Destinations backed by their own subscreen view model get resumed here
            when (componentsDestination) {
                is ComponentsDestination.AtomComponentsDestination,
                is ComponentsDestination.CellExamples,
                is ComponentsDestination.FixedButtonExamples,
                is ComponentsDestination.GroupExamples,
                is ComponentsDestination.Index,
                is ComponentsDestination.InputCellExamples,
                is ComponentsDestination.LicensePlateExamples,
                is ComponentsDestination.NoticeCellExamples,
                is ComponentsDestination.ProgressHUDExamples,
                is ComponentsDestination.RowComponentsDestination,
                is ComponentsDestination.StreamExamples,
                is ComponentsDestination.TextAreaExamples,
                is ComponentsDestination.TextCellExamples -> Unit

                is ComponentsDestination.ScreenModalBottomSheetExamples -> {
                    // Only this destination has its own subscreen view model. It is looked up by
                    // its args and resumed whenever this branch is composed.
                    subscreenViewModels<
                        ScreenModalBottomSheetExamplesScreenArgs,
                        ScreenModalBottomSheetExamplesViewModel,
                        >(ScreenModalBottomSheetExamplesScreenArgs).onResume()
                }
            }
        }
    }
}
