/*
 * Runs when removing the rental ad from favorites succeeds, and publishes screen contents whose ad
 * details now say it is not a favorite.
 */
package dk.talromex.screens.rental_ad.details

import dk.talromex.screens.ScreenState

internal class RentalAdDetailsViewModelRequestRemoveFavoriteRentalAdClosure1x2(
    private val viewModel: RentalAdDetailsViewModel,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(result: Unit) {
        viewModel.withStateSnapshotRequireContents { contents: ScreenState.ScreenStateWithContents<RentalAdDetailsScreenContents> ->
            val newContents =
                contents.requireContents().let {
                    // Both copies keep every other field as it was, so only the nested favorite
                    // flag changes to false.
                    it.copy(rentalAdDetails = it.rentalAdDetails.copy(favorite = false))
                }

            // TODO: Should we lock 'favorite' button here?
            // TODO: Show "x removed from your list" toast

            viewModel.updateState(ScreenState.ScreenStateWithContents.Updated(newContents))
        }
    }
}
