/*
 * Reports whether screen contents still carry a proceedToAfterLoad value, returning false once it
 * is null.
 */
package dk.talromex.screens.rental_ad.details

internal class RentalAdDetailsViewModelClearProceedToAfterLoadClosure1x1 : suspend (RentalAdDetailsScreenContents) -> Boolean {

    override suspend fun invoke(rentalAdDetailsScreenContents: RentalAdDetailsScreenContents): Boolean =
        rentalAdDetailsScreenContents.proceedToAfterLoad != null
}
