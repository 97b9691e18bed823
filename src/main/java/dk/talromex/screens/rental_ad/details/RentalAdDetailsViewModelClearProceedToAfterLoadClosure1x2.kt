/*
 * Produces a copy of the screen contents with proceedToAfterLoad set to null, leaving every other
 * field as it was.
 */
package dk.talromex.screens.rental_ad.details

internal class RentalAdDetailsViewModelClearProceedToAfterLoadClosure1x2 : suspend (RentalAdDetailsScreenContents) -> RentalAdDetailsScreenContents {

    override suspend fun invoke(rentalAdDetailsScreenContents: RentalAdDetailsScreenContents): RentalAdDetailsScreenContents =
        rentalAdDetailsScreenContents.copy(proceedToAfterLoad = null)
}
