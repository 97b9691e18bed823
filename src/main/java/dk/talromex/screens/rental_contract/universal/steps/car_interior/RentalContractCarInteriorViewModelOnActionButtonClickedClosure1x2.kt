/*
 * Ignores the Unit result it receives and tells the view model to navigate with
 * ScreenNavigation.Finish.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

import dk.talromex.screens.ScreenNavigation

internal class RentalContractCarInteriorViewModelOnActionButtonClickedClosure1x2(
    private val viewModel: RentalContractCarInteriorViewModel
) : suspend (Unit) -> Unit {

    override suspend fun invoke(unit: Unit) {
        viewModel.navigate(ScreenNavigation.Finish)
    }
}
