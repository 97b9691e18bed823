/*
 * A suspend function object taking Unit that, when invoked, ignores its argument and sends the
 * view model a Finish navigation.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

import dk.talromex.screens.ScreenNavigation

internal class RentalContractCarInteriorViewModelOnDeleteClosure1x2(
    private val viewModel: RentalContractCarInteriorViewModel,
) : suspend (Unit) -> Unit {

    override suspend fun invoke(unit: Unit) {
        viewModel.navigate(ScreenNavigation.Finish)
    }
}
