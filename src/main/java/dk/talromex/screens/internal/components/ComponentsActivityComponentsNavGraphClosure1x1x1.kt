/*
 * Picks, from the destination captured at construction, which component example or index view to
 * draw, and builds one modifier for it. Full-screen destinations fill the screen and skip the
 * scaffold's inner padding. Index-like screens get a selection callback that leads back to the
 * activity's view model, either as a method reference or through a wrapping closure class. Some
 * example views send messages to the same view model through onMessageFromExampleReceived. The
 * bottom-sheet examples branch fetches a subscreen view model and configures it on first use
 * before drawing it.
 */
package dk.talromex.screens.internal.components

import Y.O_2
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import dk.talromex.components.assets.Assets
import dk.talromex.screens.ScreenActivitySubscreenViewModelsClosure1x1
import dk.talromex.screens.ScreenActivitySubscreenViewModelsInlinedViewModelsDefaultClosure
import dk.talromex.screens.ScreenActivitySubscreenViewModelsInlinedViewModelsDefaultClosure2
import dk.talromex.screens.ScreenActivitySubscreenViewModelsInlinedViewModelsDefaultClosure3
import dk.talromex.screens.internal.components.atoms.AtomIndexView
import dk.talromex.screens.internal.components.atoms.LicensePlateAtomExamplesView
import dk.talromex.screens.internal.components.atoms.TagAtomExamplesView
import dk.talromex.screens.internal.components.rows.CellRowExamplesView
import dk.talromex.screens.internal.components.rows.InputRowExamplesView
import dk.talromex.screens.internal.components.rows.PhoneRowExamplesView
import dk.talromex.screens.internal.components.rows.PostcodeCityRowExamplesView
import dk.talromex.screens.internal.components.rows.RowIndexView
import dk.talromex.utils.L10n
import kotlinx.coroutines.launch

// Navigation content that shows the example view for a single components destination.
internal class ComponentsActivityComponentsNavGraphClosure1x1x1(
    private val componentsDestination: ComponentsDestination,
    private val innerPaddingModifier: PaddingValues,
    private val activity: ComponentsActivity,
) : @Composable (AnimatedVisibilityScope, NavBackStackEntry) -> Unit {
    /**
     * Navigation calls this each time the destination composes. The destination never changes for
     * this instance, so every recomposition takes the same branch below.
     */
    @Composable
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // When isFullScreen() is true, the inner padding is dropped entirely. Otherwise the
        // scaffold padding is applied first and the result is handed to O_2.b, so any change to
        // the padding must go through that call.
        val modifier = if (componentsDestination.isFullScreen()) {
            Modifier.fillMaxSize()
        } else {
            O_2.b(Modifier.padding(innerPaddingModifier))
        }
        // Grouped destinations are split again in inner when blocks. The outer smart cast lets
        // those inner checks test the nested subtypes directly.
        when (componentsDestination) {
            is ComponentsDestination.AtomComponentsDestination -> {
                when (componentsDestination) {
                    is ComponentsDestination.AtomComponentsDestination.Index -> {
                        // Here the view model is passed through a closure class instead of the
                        // method reference used by the top-level and row indexes.
                        AtomIndexView(
                            onComponentsDestinationSelected = ComponentsActivityComponentsNavGraphClosure1x1x1x1(activity.viewModel),
                            modifier = modifier,
                        )
                    }

                    is ComponentsDestination.AtomComponentsDestination.LicensePlateAtomExamples -> {
                        LicensePlateAtomExamplesView(modifier = modifier)
                    }

                    is ComponentsDestination.AtomComponentsDestination.TagAtomExamples -> {
                        TagAtomExamplesView(modifier = modifier)
                    }
                }
            }

            is ComponentsDestination.CellExamples -> {
                // Cell examples can move to other destinations, so they get their own closure that
                // holds the activity's view model.
                CellExamplesView(
                    onComponentsDestinationSelected = ComponentsActivityComponentsNavGraphClosure1x1x1x2(activity.viewModel),
                    modifier = modifier,
                )
            }

            is ComponentsDestination.FixedButtonExamples -> {
                // Fixed button examples also navigate, through a separate closure over the same
                // view model.
                FixedButtonExamplesView(
                    onComponentsDestinationSelected = ComponentsActivityComponentsNavGraphClosure1x1x1x3(activity.viewModel),
                    modifier = modifier,
                )
            }

            is ComponentsDestination.GroupExamples -> {
                GroupExamplesView(modifier = modifier)
            }

            is ComponentsDestination.Index -> {
                // The method reference binds whatever activity.viewModel returns at this
                // composition, so selections go to that instance.
                ComponentsIndexView(
                    onComponentsDestinationSelected = activity.viewModel::onComponentsDestinationSelected,
                    modifier = modifier,
                )
            }

            is ComponentsDestination.InputCellExamples -> {
                // Messages sent by the input cell examples go to the same handler used by the
                // bottom-sheet and text area examples.
                InputCellExamplesView(
                    onMessageFromExampleReceived = activity.viewModel::onMessageFromExampleReceived,
                    modifier = modifier,
                )
            }

            is ComponentsDestination.LicensePlateExamples -> {
                LicensePlateExamplesView(modifier = modifier)
            }

            is ComponentsDestination.NoticeCellExamples -> {
                NoticeCellExamplesView(modifier = modifier)
            }

            is ComponentsDestination.ProgressHUDExamples -> {
                ProgressHUDExamplesView(modifier = modifier)
            }

            is ComponentsDestination.RowComponentsDestination -> {
                when (componentsDestination) {
                    is ComponentsDestination.RowComponentsDestination.CellRowExamples -> {
                        CellRowExamplesView(
                            modifier = modifier,
                        )
                    }

                    is ComponentsDestination.RowComponentsDestination.ChipsRowExamples -> {
                        ChipsRowExamplesView(
                            modifier = modifier,
                        )
                    }

                    is ComponentsDestination.RowComponentsDestination.Index -> {
                        RowIndexView(
                            onComponentsDestinationSelected = activity.viewModel::onComponentsDestinationSelected,
                            modifier = modifier,
                        )
                    }

                    is ComponentsDestination.RowComponentsDestination.InputRowExamples -> {
                        InputRowExamplesView(modifier = modifier)
                    }

                    is ComponentsDestination.RowComponentsDestination.PhoneRowExamples -> {
                        PhoneRowExamplesView(modifier = modifier)
                    }

                    is ComponentsDestination.RowComponentsDestination.PostcodeCityRowExamples -> {
                        PostcodeCityRowExamplesView(modifier = modifier)
                    }
                }
            }

            is ComponentsDestination.ScreenModalBottomSheetExamples -> {
                // The subscreen view model gets its arguments and is started only once, until it is configured.
                val args = ScreenModalBottomSheetExamplesScreenArgs
                // The arguments after the class supply the store, the factory and the creation
                // extras, in that order. A new ViewModelLazy is built on every composition.
                // Reading value asks a ViewModelProvider, which returns the instance already kept
                // in that store for the class, so the view model lasts across recompositions.
                val viewModelLazy = ViewModelLazy(
                    ScreenModalBottomSheetExamplesViewModel::class,
                    ScreenActivitySubscreenViewModelsInlinedViewModelsDefaultClosure2(activity),
                    ScreenActivitySubscreenViewModelsInlinedViewModelsDefaultClosure(activity),
                    ScreenActivitySubscreenViewModelsInlinedViewModelsDefaultClosure3(null, activity),
                )
                // value is read up to three times here, and each read gives the same instance. The
                // first composition sees configured as false and takes the else path. Later
                // compositions reuse the model as it is, as long as the flag has been set by then.
                val model = if (viewModelLazy.value.configured) {
                    viewModelLazy.value
                } else {
                    // The arguments are delivered before the coroutine starts, so the launched
                    // block sees a view model that already has them.
                    viewModelLazy.value.also { subscreenViewModel ->
                        subscreenViewModel.onNewArgsReceived(args)
                        // The coroutine runs in the activity's lifecycleScope. It is cancelled
                        // when the activity is destroyed, not when this destination leaves
                        // composition.
                        activity.lifecycleScope.launch(
                            block = ScreenActivitySubscreenViewModelsClosure1x1(activity, subscreenViewModel)
                        )
                    }
                }
                // Replies from the bottom-sheet examples go to the activity view model's message
                // handler, not to the subscreen model.
                ScreenBottomSheetExamplesView(
                    viewModel = model,
                    replyToScreenMessage = activity.viewModel::onMessageFromExampleReceived,
                    modifier = modifier,
                    navigationActions = {
                        activity.ScreenNavigationAction(
                            navigationActionsScope = this,
                            symbol = Assets.Navigation.TopBar.back,
                            contentDescription = L10n.Shared.back,
                        )
                    },
                )
            }
            is ComponentsDestination.TextAreaExamples -> {
                // Text area examples report messages the same way as the input cell examples.
                TextAreaExamplesView(
                    onMessageFromExampleReceived = activity.viewModel::onMessageFromExampleReceived,
                    modifier = modifier,
                )
            }

            is ComponentsDestination.TextCellExamples -> {
                TextCellExamplesView(modifier = modifier)
            }
        }
    }
}
