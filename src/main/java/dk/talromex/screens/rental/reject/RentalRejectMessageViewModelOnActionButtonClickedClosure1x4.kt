/*
 * Ignores its Unit input and asks the view model to navigate to a fresh main screen with the
 * Rentals tab selected.
 */
package dk.talromex.screens.rental.reject

import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.main.MainScreenArgs

internal class RentalRejectMessageViewModelOnActionButtonClickedClosure1x4(
    private val model: RentalRejectMessageViewModel
) : suspend (Unit) -> Unit {
    override suspend fun invoke(p1: Unit) {
        model
            .navigate(
                ScreenNavigation.Start(
                    MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(
                        tabType = UserTabType.Rentals
                    )
                )
            )
    }
}
