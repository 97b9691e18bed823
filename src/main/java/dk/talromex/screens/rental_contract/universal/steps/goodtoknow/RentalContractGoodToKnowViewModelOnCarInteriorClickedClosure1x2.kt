/*
 * Acts as a suspend callback for a created car interior; the created value goes unused, and only
 * the view model's rental id is carried into navigation.
 */
package dk.talromex.screens.rental_contract.universal.steps.goodtoknow

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCarInteriorCreated
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.rental_contract.universal.steps.car_interior.RentalContractCarInteriorScreenArgs

// Opens the new car interior step once it has been created
internal class RentalContractGoodToKnowViewModelOnCarInteriorClickedClosure1x2(
    private val viewModel: RentalContractGoodToKnowViewModel
) : suspend (RentalContractCarInteriorCreated) -> Unit {

    override suspend fun invoke(created: RentalContractCarInteriorCreated) {
        viewModel.dismissProgressHUD()
        // The rental id comes from the view model's args, and the mode is fixed to NEW.
        viewModel.navigate(
            ScreenNavigation.Start(
                RentalContractCarInteriorScreenArgs(
                    viewModel.args.rentalId,
                    RentalContractCarInteriorScreenArgs.Mode.NEW
                )
            )
        )
    }
}
