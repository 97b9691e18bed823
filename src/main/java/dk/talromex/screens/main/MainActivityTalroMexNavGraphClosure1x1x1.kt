/*
 * Builds the composable content for a navigation destination tied to one user tab. The factory
 * function captures the tab, the activity and the system UI controller in a body object, and
 * returns a two-parameter composable lambda that forwards to it. On each composition the body
 * matches the tab's subtype, obtains a tab-specific view model from the activity with arguments
 * drawn from the tab, and then calls the matching view on the activity. A tab subtype with no
 * branch renders nothing.
 */
package dk.talromex.screens.main

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.backend.model.domain.users.UserTabs

// Navigation destination content: shows the screen that belongs to the given user tab.
internal class MainActivityTalroMexNavGraphClosure1x1x1Body(
    private val tab: UserTabs.Tab,
    private val mainActivity: MainActivity,
    private val systemUiController: SystemUiController
) {
    /**
     * Neither the animation scope nor the back-stack entry is read; every input comes from the
     * fields captured at construction.
     */
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope, backStackEntry: NavBackStackEntry) {
        // Each branch pairs one subtype with its own view model type, args type, view function and
        // a closure over the activity, numbered 1 to 11 in branch order.
        when (tab) {
            is UserTabs.Tab.CommunicationTab -> {
                // The declared variable type fixes which view model the generic call returns; the
                // tab's url becomes the screen argument.
                val viewModel: CommunicationTabViewModel = mainActivity.subscreenViewModels(
                    subArgs = CommunicationTabScreenArgs(tab.url)
                )
                // Locale provider and session manager are taken from the activity; only the
                // communication, leasing and list-car branches pass them.
                mainActivity.CommunicationTabView(
                    MainActivityGoMoreNavGraphClosure1x1x1x1(mainActivity),
                    localeProvider = mainActivity.localeProvider,
                    sessionManager = mainActivity.sessionManager,
                    systemUiController = systemUiController,
                    viewModel = viewModel
                )
            }

            is UserTabs.Tab.InboxTab ->{
                // The tab's name is passed on as the screen title.
                val viewModel: InboxTabViewModel = mainActivity.subscreenViewModels(
                    subArgs = InboxTabScreenArgs(
                        title = tab.name
                    )
                )
                // Only the controller and view model go along with the closure here.
                mainActivity.InboxTabView(
                    MainActivityGoMoreNavGraphClosure1x1x1x2(mainActivity),
                    systemUiController = systemUiController,
                    viewModel = viewModel
                )
            }

            is UserTabs.Tab.LeasingTab ->{
                // A leasing tab carries no data into its arguments; a fresh parameterless
                // LeasingTabScreenArgs is built.
                val viewModel: LeasingTabViewModel = mainActivity.subscreenViewModels(
                    subArgs = LeasingTabScreenArgs()
                )
                mainActivity.LeasingTabView(
                    MainActivityGoMoreNavGraphClosure1x1x1x3(mainActivity),
                    localeProvider = mainActivity.localeProvider,
                    sessionManager = mainActivity.sessionManager,
                    systemUiController = systemUiController,
                    viewModel = viewModel
                )
            }

            is UserTabs.Tab.ListCarTab -> {
                // ListYourCarTabScreenArgs is passed as an object reference rather than
                // constructed, so every list-car tab gets the same value.
                val viewModel: ListYourCarTabViewModel = mainActivity.subscreenViewModels(
                    subArgs = ListYourCarTabScreenArgs
                )
                mainActivity.ListYourCarTabView(
                    MainActivityGoMoreNavGraphClosure1x1x1x4(mainActivity),
                    localeProvider = mainActivity.localeProvider,
                    sessionManager = mainActivity.sessionManager,
                    systemUiController = systemUiController,
                    viewModel = viewModel
                )
            }

            is UserTabs.Tab.OfferRideTab -> {
                // The tab's name becomes the title argument.
                val viewModel: OfferRideTabViewModel = mainActivity.subscreenViewModels(
                    subArgs = OfferRideTabScreenArgs(title = tab.name)
                )
                mainActivity.OfferRideTabView(
                    MainActivityGoMoreNavGraphClosure1x1x1x5(mainActivity),
                    systemUiController = systemUiController,
                    viewModel = viewModel
                )
            }

            is UserTabs.Tab.RentalsTab ->{
                // The type arguments are written out explicitly, and the result is then configured
                // in apply before it is assigned.
                val viewModel: RentalsTabViewModel = mainActivity.subscreenViewModels<RentalsTabScreenArgs, RentalsTabViewModel>(
                    subArgs = RentalsTabScreenArgs(title = tab.name)
                ).apply {
                    // The activity's main view model is assigned on every run of this composable,
                    // before RentalsTabView reads the view model.
                    mainViewModel = mainActivity.viewModel
                }
                mainActivity.RentalsTabView(
                    MainActivityGoMoreNavGraphClosure1x1x1x6(mainActivity),
                    systemUiController = systemUiController,
                    viewModel = viewModel
                )
            }
            is UserTabs.Tab.RidesTab ->{
                // The tab's name is passed as the title.
                val viewModel: RidesTabViewModel = mainActivity.subscreenViewModels(
                    subArgs = RidesTabScreenArgs(title = tab.name)
                )
                mainActivity.RidesTabView(
                    MainActivityGoMoreNavGraphClosure1x1x1x7(mainActivity),
                    systemUiController = systemUiController,
                    viewModel = viewModel
                )
            }
            is UserTabs.Tab.SearchRentalTab ->{
                // SearchRentalTabScreenArgs is an object reference, not a new instance, so no tab
                // data reaches this screen.
                val viewModel: SearchRentalTabViewModel = mainActivity.subscreenViewModels(
                    subArgs = SearchRentalTabScreenArgs
                )
                mainActivity.SearchRentalTabView(
                    MainActivityGoMoreNavGraphClosure1x1x1x8(mainActivity),
                    systemUiController = systemUiController,
                    viewModel = viewModel
                )
            }
            is UserTabs.Tab.SearchRidesharingTab ->{
                // Like the search-rental branch, the args are a shared object value that carries
                // nothing from the tab.
                val viewModel: SearchRidesharingTabViewModel = mainActivity.subscreenViewModels(
                    subArgs = SearchRidesharingTabScreenArgs
                )
                mainActivity.SearchRidesharingTabView(
                    MainActivityGoMoreNavGraphClosure1x1x1x9(mainActivity),
                    systemUiController = systemUiController,
                    viewModel = viewModel
                )
            }

            is UserTabs.Tab.YourCarTab -> {
                // The tab's rentalAdId is the only value forwarded, so the screen is keyed to that
                // ad.
                val viewModel: YourCarTabViewModel = mainActivity.subscreenViewModels(
                    subArgs = YourCarTabScreenArgs(
                        rentalAdId = tab.rentalAdId
                    )
                )
                mainActivity.YourCarTabView(
                    MainActivityGoMoreNavGraphClosure1x1x1x10(mainActivity),
                    systemUiController = systemUiController,
                    viewModel = viewModel
                )
            }

            is UserTabs.Tab.YourCarsTab ->{
                // The tab's name is passed as the title.
                val viewModel: YourCarsTabViewModel = mainActivity.subscreenViewModels(
                    subArgs = YourCarsTabScreenArgs(title = tab.name)
                )
                mainActivity.YourCarsTabView(
                    MainActivityGoMoreNavGraphClosure1x1x1x11(mainActivity),
                    systemUiController = systemUiController,
                    viewModel = viewModel
                )
            }


            else -> {
            }
        }
    }


}

/**
 * Adapter that exposes the captured body as the composable lambda type expected for a
 * destination's content.
 */
internal fun MainActivityTalroMexNavGraphClosure1x1x1(tab: UserTabs.Tab, mainActivity: MainActivity, systemUiController: SystemUiController): @Composable (AnimatedVisibilityScope, NavBackStackEntry) -> Unit {
    // The body is created once per call of this factory, not per composition, so the tab stays
    // fixed for the returned lambda.
    val body = MainActivityTalroMexNavGraphClosure1x1x1Body(tab, mainActivity, systemUiController)
    // Both parameters are forwarded unchanged to the body's invoke.
    return { p1, p2 -> body(p1, p2) }
}
