/*
 * Takes a Unit result, dismisses the progress HUD first, then navigates to finish the screen with
 * result -1 and no data.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenNavigation

internal class RentalAdEditCalendarBlockViewModelOnActionButtonClickedClosure1x2(
    private val viewModel: RentalAdEditCalendarBlockViewModel
) : suspend (Unit) -> Unit {

    override suspend fun invoke(unit: Unit) {
        viewModel.dismissProgressHUD()
        viewModel.navigate(ScreenNavigation.FinishWithResult(-1, null))
    }
}
