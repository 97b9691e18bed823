package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.main.MainScreenArgs

/**
 * Runs after a car has been deleted: hides the progress HUD, resets the user tabs mode
 * and restarts on the main screen with the "your cars" tab selected.
 */
internal class RentalAdEditBookingSettingsViewModelOnDeleteCarReasonClosure1x2(
    private val viewModel: RentalAdEditBookingSettingsViewModel,
) : suspend (Unit) -> Unit {
    /**
     * The Unit argument carries nothing; the HUD is dismissed first so it does not stay over the
     * main screen after navigation.
     */
    override suspend fun invoke(deletionRequest: Unit) {
        viewModel.dismissProgressHUD()
        viewModel.userSettingsDataStore.updateUserTabsMode(null)
        // Start replaces the stack, so the edit screens for the deleted car cannot be returned to.
        viewModel.navigate(
            ScreenNavigation.Start(
                args = MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(tabType = UserTabType.YourCars),
            ),
        )
    }
}
