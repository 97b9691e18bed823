/*
 * Builds the main screen's content as a composable that runs on every composition with the
 * scaffold scope, inner padding and the current MainScreenContents. Each pass sets up the
 * notification permission request, the NavHost and the back handler, navigates to the selected
 * tab's route, and picks a tab view model from the selected tab type. The view model is stored on
 * the activity, and a second effect restarts whenever it changes. The bottom sheet is drawn last.
 * The factory function at the end builds the body once and returns a lambda that forwards its
 * three arguments to it.
 */
package dk.talromex.screens.main

import android.Manifest
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.backend.model.domain.users.UserTabs
import dk.talromex.screens.ScreenState
import dk.talromex.screens.keyless.KeylessPromoScreenArgs
import dk.talromex.screens.keyless.KeylessPromoViewModel

/**
 * Holds the dependencies captured once by the factory, so that each recomposition only calls
 * invoke with fresh scope, padding and state.
 */
internal class MainActivityScreenViewClosure2Body(
    private val talroMexAppStateHolder: TalroMexAppStateHolder,
    private val activity: MainActivity,
    private val systemUiController: SystemUiController
) {
    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    operator fun invoke(
        screenScaffoldScope: BoxScope,
        innerPaddingModifier: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<MainScreenContents>
    ) {
        val mainScreenContents = screenStateWithContents.contents
        // rememberPermissionState keeps the permission state across recompositions; the permission
        // result is sent to a closure bound to the activity.
        val postNotificationsPermissionState =
            rememberPermissionState(
                permission = Manifest.permission.POST_NOTIFICATIONS,
                onPermissionResult = MainActivityScreenViewPostNotificationsPermissionStateClosure2x1(activity)
            )

        // The effect is keyed on requestPostNotificationsPermission, so the block restarts only
        // when that value changes, not on every recomposition.
        LaunchedEffect(
            key1 = mainScreenContents.requestPostNotificationsPermission,
            block = MainActivityScreenViewClosure2x1(
                mainScreenContents,
                postNotificationsPermissionState
            )
        )
        // The padding is applied after fillMaxSize, so the host fills the scaffold area minus the
        // inner padding; the builder receives the activity, the UI controller and the contents.
        NavHost(
            navController = talroMexAppStateHolder.navController,
            startDestination = "main",
            modifier = Modifier.fillMaxSize().padding(innerPaddingModifier),
            builder = MainActivityScreenViewClosure2x2(activity, systemUiController, mainScreenContents)
        )
        BackHandler(
            onBack = MainActivityScreenViewClosure2x3(activity, talroMexAppStateHolder, mainScreenContents)
        )
        // This call sits directly in the composable body rather than in an effect, so it runs
        // again on every recomposition with the selected tab's route.
        talroMexAppStateHolder.navigateToRoute(mainScreenContents.selectedUserTab.getRoute())

        // There is one branch per listed tab subtype, and each builds its args from that tab's own
        // fields: for example, InboxTab passes its name, and ScreenTab passes endpointPath,
        // serverKeyValues and userTabType. Args written without parentheses are singletons and
        // take no tab data.
        val subscreenViewModel =
            when (val selectedUserTab = mainScreenContents.selectedUserTab) {
                is UserTabs.Tab.CommunicationTab -> activity.subscreenViewModels<CommunicationTabScreenArgs, CommunicationTabViewModel>(
                    CommunicationTabScreenArgs(selectedUserTab.url)
                )

                is UserTabs.Tab.GetKeylessTab -> activity.subscreenViewModels<KeylessPromoScreenArgs, KeylessPromoViewModel>(
                    KeylessPromoScreenArgs
                )

                is UserTabs.Tab.InboxTab -> activity.subscreenViewModels<InboxTabScreenArgs, InboxTabViewModel>(
                    InboxTabScreenArgs(selectedUserTab.name)
                )

                is UserTabs.Tab.LeasingTab -> activity.subscreenViewModels<LeasingTabScreenArgs, LeasingTabViewModel>(
                    LeasingTabScreenArgs()
                )

                is UserTabs.Tab.ListCarTab -> activity.subscreenViewModels<ListYourCarTabScreenArgs, ListYourCarTabViewModel>(
                    ListYourCarTabScreenArgs
                )

                is UserTabs.Tab.OfferRideTab -> activity.subscreenViewModels<OfferRideTabScreenArgs, OfferRideTabViewModel>(
                    OfferRideTabScreenArgs(title = selectedUserTab.name)
                )

                is UserTabs.Tab.RentalsTab -> activity.subscreenViewModels<RentalsTabScreenArgs, RentalsTabViewModel>(
                    RentalsTabScreenArgs(title = selectedUserTab.name)
                ).apply {
                    // Among these branches, only the rentals tab view model is given the
                    // activity's viewModel, through apply after it has been obtained.
                    mainViewModel = activity.viewModel
                }

                is UserTabs.Tab.RidesTab -> activity.subscreenViewModels<RidesTabScreenArgs, RidesTabViewModel>(
                    RidesTabScreenArgs(title = selectedUserTab.name)
                )

                is UserTabs.Tab.RentalsAllTab -> activity.subscreenViewModels<RentalsAllTabScreenArgs, RentalsAllTabViewModel>(
                    RentalsAllTabScreenArgs
                )

                is UserTabs.Tab.ScreenTab -> activity.subscreenViewModels<UserTabApiScreenArgs, UserTabApiScreenViewModel>(
                    UserTabApiScreenArgs(selectedUserTab.endpointPath, selectedUserTab.serverKeyValues, selectedUserTab.userTabType)
                )

                is UserTabs.Tab.SearchRentalTab -> activity.subscreenViewModels<SearchRentalTabScreenArgs, SearchRentalTabViewModel>(
                    SearchRentalTabScreenArgs
                )

                is UserTabs.Tab.SearchRidesharingTab -> activity.subscreenViewModels<SearchRidesharingTabScreenArgs, SearchRidesharingTabViewModel>(
                    SearchRidesharingTabScreenArgs
                )

                is UserTabs.Tab.YourCarTab -> activity.subscreenViewModels<YourCarTabScreenArgs, YourCarTabViewModel>(
                    YourCarTabScreenArgs(
                        rentalAdId = selectedUserTab.rentalAdId
                    )
                )

                is UserTabs.Tab.YourCarsTab -> activity.subscreenViewModels<YourCarsTabScreenArgs, YourCarsTabViewModel>(
                    YourCarsTabScreenArgs(selectedUserTab.name)
                )
            }
        // The choice is stored on the activity during composition, and the effect below reads it
        // back as its key.
        activity.activeTabSubscreenViewModel = subscreenViewModel
        // Keyed on the stored view model, this effect restarts only when a different tab view
        // model is assigned.
        LaunchedEffect(
            activity.activeTabSubscreenViewModel,
            MainActivityScreenViewClosure2x4(activity)
        )
        activity.BottomSheet(mainScreenContents.bottomSheetContent)
    }
}

/**
 * The body instance is created once per factory call, and the returned lambda captures it, so
 * every invocation shares the same three dependencies.
 */
internal fun MainActivityScreenViewClosure2(talroMexAppStateHolder: TalroMexAppStateHolder, activity: MainActivity, systemUiController: SystemUiController): @Composable (BoxScope, PaddingValues, ScreenState.ScreenStateWithContents<MainScreenContents>) -> Unit {
    val body = MainActivityScreenViewClosure2Body(talroMexAppStateHolder, activity, systemUiController)
    return { p1, p2, p3 -> body(p1, p2, p3) }
}
