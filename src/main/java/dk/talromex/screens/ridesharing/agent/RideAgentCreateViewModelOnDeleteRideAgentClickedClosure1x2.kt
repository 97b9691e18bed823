/*
 * After a successful delete, replaces the navigation stack with the main screen, opened on its
 * ridesharing search tab, followed by the ride alerts screen.
 */
package dk.talromex.screens.ridesharing.agent

import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.screens_mvp.ride.agent.RideAlertsScreenArgs

internal class RideAgentCreateViewModelOnDeleteRideAgentClickedClosure1x2 internal constructor(
    private val viewModel: RideAgentCreateViewModel
) : suspend (Unit) -> Unit {

    override suspend fun invoke(data: Unit) {
        // Copying the empty main screen args changes only the tab type and leaves every other
        // argument at its empty default.
        viewModel.navigate(
            ScreenNavigation.StartStack(
                listOf<ScreenArgs>(
                    MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(tabType = UserTabType.SearchRidesharing),
                    RideAlertsScreenArgs
                )
            )
        )
    }
}
