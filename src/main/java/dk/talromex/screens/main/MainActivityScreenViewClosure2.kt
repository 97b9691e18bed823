package dk.talromex.screens.main

import Y.b_2
import android.Manifest
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.E_2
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

/**
 * Content lambda for the main screen scaffold: it runs once the screen state has contents and
 * builds the tab host, back handling, permission prompt and bottom sheet from those contents.
 */
internal class MainActivityScreenViewClosure2(
    private val talroMexAppStateHolder: TalroMexAppStateHolder,
    private val activity: MainActivity,
    private val systemUiController: SystemUiController
) : @Composable b_2.(PaddingValues, ScreenState.ScreenStateWithContents<MainScreenContents>) -> Unit {
    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    override fun invoke(
        screenScaffoldScope: b_2,
        innerPaddingModifier: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<MainScreenContents>
    ) {
        val mainScreenContents = screenStateWithContents.contents
        // Remembered across recompositions; the result callback goes to the activity rather than
        // back into this screen.
        val postNotificationsPermissionState =
            rememberPermissionState(
                permission = Manifest.permission.POST_NOTIFICATIONS,
                onPermissionResult = MainActivityScreenViewPostNotificationsPermissionStateClosure2x1(activity)
            )

        // Keyed on the request flag, so the permission prompt is re-evaluated only when that flag
        // changes, not on every recomposition.
        LaunchedEffect(
            key1 = mainScreenContents.requestPostNotificationsPermission,
            block = MainActivityScreenViewClosure2x1(
                mainScreenContents,
                postNotificationsPermissionState
            )
        )
        // Start destination is fixed to "main"; the selected tab is reached afterwards through
        // navigateToRoute rather than by changing the start route.
        NavHost(
            navController = talroMexAppStateHolder.navController,
            startDestination = "main",
            modifier = E_2.f(Modifier, 0.0f, 1, null).padding(innerPaddingModifier),
            builder = MainActivityScreenViewClosure2x2(activity, systemUiController, mainScreenContents)
        )
        BackHandler(
            onBack = MainActivityScreenViewClosure2x3(activity, talroMexAppStateHolder, mainScreenContents)
        )
        // Called on every recomposition, so the navigation stack follows whatever tab the contents
        // currently select.
        talroMexAppStateHolder.navigateToRoute(mainScreenContents.selectedUserTab.route)

        // Exhaustive over the tab subtypes: adding a new tab type will not compile until it gets a
        // view model here.
        val subscreenViewModel =
            when (val selectedUserTab = mainScreenContents.selectedUserTab) {
                is UserTabs.Tab.CommunicationTab -> activity.subscreenViewModels<CommunicationTabViewModel>(
                    CommunicationTabScreenArgs(selectedUserTab.url)
                )

                is UserTabs.Tab.InboxTab -> activity.subscreenViewModels<InboxTabViewModel>(
                    InboxTabScreenArgs(
                        filter = selectedUserTab.filter,
                        name = selectedUserTab.name
                    )
                )

                is UserTabs.Tab.LeasingTab -> activity.subscreenViewModels<LeasingTabViewModel>(
                    LeasingTabScreenArgs
                )

                is UserTabs.Tab.ListCarTab -> activity.subscreenViewModels<ListYourCarTabViewModel>(
                    ListYourCarTabScreenArgs
                )

                is UserTabs.Tab.OfferRideTab -> activity.subscreenViewModels<OfferRideTabViewModel>(
                    OfferRideTabScreenArgs(
                        name = selectedUserTab.name
                    )
                )

                is UserTabs.Tab.RentalsTab -> activity.subscreenViewModels<RentalsTabViewModel>(
                    RentalsTabScreenArgs(
                        name = selectedUserTab.name
                    )
                ).apply {
                    // Only the rentals tab view model is given a reference to the activity's main
                    // view model.
                    mainViewModel = activity.viewModel
                }

                is UserTabs.Tab.RidesTab -> activity.subscreenViewModels<RidesTabViewModel>(
                    RidesTabScreenArgs(
                        name = selectedUserTab.name
                    )
                )

                is UserTabs.Tab.SearchRentalTab -> activity.subscreenViewModels<SearchRentalTabViewModel>(
                    SearchRentalTabScreenArgs
                )

                is UserTabs.Tab.SearchRidesharingTab -> activity.subscreenViewModels<SearchRidesharingTabViewModel>(
                    SearchRidesharingTabScreenArgs
                )

                is UserTabs.Tab.YourCarTab -> activity.subscreenViewModels<YourCarTabViewModel>(
                    YourCarTabScreenArgs(
                        rentalAdId = selectedUserTab.rentalAdId
                    )
                )

                is UserTabs.Tab.YourCarsTab -> activity.subscreenViewModels<YourCarsTabViewModel>(
                    YourCarsTabScreenArgs(
                        name = selectedUserTab.name
                    )
                )
            }
        // Set before the effect below so the effect's key is the view model for the tab just
        // selected; switching tabs restarts the effect.
        activity.activeTabSubscreenViewModel = subscreenViewModel
        LaunchedEffect(
            activity.activeTabSubscreenViewModel,
            MainActivityScreenViewClosure2x4(activity)
        )
        // Drawn last, after the tab host, so the sheet reflects the same contents snapshot.
        activity.BottomSheet(mainScreenContents.bottomSheetContent)
    }
}
