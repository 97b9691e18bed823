/*
 * Suspend function that, when invoked with Unit, makes the held view model navigate with
 * ScreenNavigation.Finish.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import dk.talromex.screens.ScreenNavigation

internal class RentalContractDamageViewModelOnDeleteDamageConfirmedClosure1x2(
    private val viewModel: RentalContractDamageViewModel,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        viewModel.navigate(ScreenNavigation.Finish)
    }
}
