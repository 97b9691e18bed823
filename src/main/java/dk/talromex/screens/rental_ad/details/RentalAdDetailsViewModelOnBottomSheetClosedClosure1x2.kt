/*
 * Returns a copy of the screen contents with the bottom sheet cleared, leaving every other field
 * unchanged.
 */
package dk.talromex.screens.rental_ad.details

internal class RentalAdDetailsViewModelOnBottomSheetClosedClosure1x2 :
    suspend (RentalAdDetailsScreenContents) -> RentalAdDetailsScreenContents {

    override suspend fun invoke(contents: RentalAdDetailsScreenContents): RentalAdDetailsScreenContents =
        contents.copy(bottomSheetContent = null)
}
