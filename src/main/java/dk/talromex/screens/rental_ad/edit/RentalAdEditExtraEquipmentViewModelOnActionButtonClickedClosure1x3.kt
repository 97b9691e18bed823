/*
 * Function object that keeps the view model; its Unit argument carries no data, so each call only
 * triggers navigation.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenNavigation

// Called when saving succeeds: closes the screen.
internal class RentalAdEditExtraEquipmentViewModelOnActionButtonClickedClosure1x3(
    private val viewModel: RentalAdEditExtraEquipmentViewModel
) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        // Finish is sent on every call, without reading or changing the screen state.
        viewModel.navigate(ScreenNavigation.Finish)
    }
}
