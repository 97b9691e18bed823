/*
 * A callback for actions on a single rental row. It passes the chosen UserRentalAction unchanged
 * to the view model's onUserRentalActionClicked.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.users.UserRentalAction

internal class RentalsTabViewRentalsTabViewClosure2x2x1x3x3x1(private val viewModel: RentalsTabViewModel) :
    (UserRentalAction) -> Unit {
    override fun invoke(action: UserRentalAction) {
        viewModel.onUserRentalActionClicked(action)
    }
}
