/*
 * A click callback for a rental row that passes the tapped UserRental to the view model's
 * onUserRentalClicked.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.users.UserRental

internal class RentalsTabViewRentalsTabViewClosure2x2x1x3x3x2(private val viewModel: RentalsTabViewModel) :
    (UserRental) -> Unit {
    override fun invoke(rental: UserRental) {
        viewModel.onUserRentalClicked(rental)
    }
}
