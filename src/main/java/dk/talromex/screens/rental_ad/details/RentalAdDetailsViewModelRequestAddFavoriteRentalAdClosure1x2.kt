/*
 * On a successful add-favorite request, it copies the current contents with the rental ad's
 * favorite flag set to true and stores them as an Updated state.
 */
package dk.talromex.screens.rental_ad.details

import dk.talromex.screens.ScreenState

internal class RentalAdDetailsViewModelRequestAddFavoriteRentalAdClosure1x2(
    private val viewModel: RentalAdDetailsViewModel
) : suspend (Unit) -> Unit {

    override suspend fun invoke(unit: Unit) {
        // Only the favorite flag changes, and every other field of contents and rentalAdDetails
        // carries over through copy.
        viewModel.withStateSnapshotRequireContents { state ->
            state.contents
                .copy(
                    rentalAdDetails = state.contents.rentalAdDetails.copy(
                        favorite = true
                    )
                )
                .let { ScreenState.ScreenStateWithContents.Updated(it) }
                .let { viewModel.updateState(it) }
        }
    }
}
