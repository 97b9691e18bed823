/*
 * Handles a tab selection by navigating to the tab's route first. It then tells the activity's
 * view model which tab was selected.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.users.UserTabs

internal class MainActivityScreenViewClosure1x1(
    private val talroMexAppStateHolder: TalroMexAppStateHolder,
    private val activity: MainActivity,
) : (UserTabs.Tab) -> Unit {
    override fun invoke(userTab: UserTabs.Tab) {
        talroMexAppStateHolder.navigateToRoute(userTab.getRoute())
        activity.viewModel.onUserTabSelected(userTab)
    }
}
