/*
 * Success callback for the action button that ignores its Unit result and tells the view model to
 * navigate with ScreenNavigation.Finish.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import dk.talromex.screens.ScreenNavigation

internal class RentalContractDamageViewModelOnActionButtonClickedClosure1x2(
    private val viewModel: RentalContractDamageViewModel
) : suspend (Unit) -> Unit {
    override suspend fun invoke(result: Unit) {
        viewModel.navigate(ScreenNavigation.Finish)
    }
}
