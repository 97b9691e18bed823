/*
 * Handles a successfully started rental contract by storing the chosen action and the returned
 * post in the contents. It then opens the contract straight away, but only when the post allows
 * that.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.rental.contract.RentalContractPost
import dk.talromex.backend.model.domain.users.UserRentalAction
import dk.talromex.screens.ScreenState

internal class RentalsTabViewModelInitiateRentalContractClosure1x2(
    private val viewModel: RentalsTabViewModel,
    private val action: UserRentalAction.Contract,
) : suspend (RentalContractPost) -> Unit {
    override suspend fun invoke(post: RentalContractPost) {
        viewModel.withStateSnapshotRequireContents { contents ->
            viewModel.updateState(
                ScreenState.ScreenStateWithContents.Updated(
                    contents = contents.contents.copy(
                        rentalContractAction = action,
                        rentalContractPost = post,
                    ),
                )
            )

            // The contract opens at once only for a startable post without a warning alert; a post
            // with a warning, or one that is not startable, is only stored.
            if (post is RentalContractPost.Startable &&
                post.warningAlert == null
            ) {
                viewModel.openRentalContract()
            }
        }
    }
}
