/*
 * The handler is itself a suspend function type taking the created interior record, so it can be
 * called directly as the success callback. It uses only the view model's HUD, navigation and
 * arguments.
 */
package dk.talromex.screens.rental_contract.universal.steps.check_car_interior

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCarInteriorCreated
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.rental_contract.universal.steps.car_interior.RentalContractCarInteriorScreenArgs

/** Success handler for the car interior click: hides the HUD and opens the new car interior screen. */
internal class RentalContractCheckCarInteriorViewModelOnCarInteriorClickedClosure1x2(
    private val viewModel: RentalContractCheckCarInteriorViewModel
) : suspend (RentalContractCarInteriorCreated) -> Unit {

    /**
     * The created record is not read; only the rental id from the view model's arguments is
     * carried forward.
     */
    override suspend fun invoke(created: RentalContractCarInteriorCreated) {
        // The HUD is dismissed before navigation starts.
        viewModel.dismissProgressHUD()

        // Mode is always NEW here, whatever the created record holds.
        viewModel.navigate(
            ScreenNavigation.Start(
                RentalContractCarInteriorScreenArgs(
                    rentalId = viewModel.args.rentalId,
                    mode = RentalContractCarInteriorScreenArgs.Mode.NEW
                )
            )
        )
    }
}
