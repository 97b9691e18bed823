/*
 * Returns true only when the screen contents hold a non-null bottom sheet value.
 */
package dk.talromex.screens.rental_ad.details

internal class RentalAdDetailsViewModelOnBottomSheetClosedClosure1x1 :
    suspend (RentalAdDetailsScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalAdDetailsScreenContents): Boolean =
        contents.bottomSheetContent != null
}
