/*
 * Handles a successful rental contract post. It stores the chosen contract action and the returned
 * post in the contents and publishes them as an Updated state. For a startable post it also opens
 * the contract right away.
 */
package dk.talromex.screens.users

import dk.talromex.backend.model.domain.rental.contract.RentalContractPost
import dk.talromex.backend.model.domain.users.UserRentalAction
import dk.talromex.screens.ScreenState

internal class RentalsAllViewModelInitiateRentalContractClosure1x2(
    private val model: RentalsAllViewModel,
    private val rentalContractAction: UserRentalAction.Contract,
) : suspend (RentalContractPost) -> Unit {
    override suspend fun invoke(rentalContractPost: RentalContractPost) {
        model.withStateSnapshotRequireContents { contents ->
            model.updateState(
                ScreenState.ScreenStateWithContents.Updated(
                    contents.contents.copy(
                        rentalContractAction = rentalContractAction,
                        rentalContractPost = rentalContractPost,
                    )
                )
            )
            if (rentalContractPost is RentalContractPost.Startable) {
                // When a startable post carries a warning alert, only the stored state changes and
                // the contract is not opened here.
                if (rentalContractPost.warningAlert == null) {
                    model.openRentalContract()
                }
            }
        }
    }
}
