/*
 * Returns a copy of the screen contents with rental booking set as the pending follow-up action,
 * leaving every other field unchanged.
 */
package dk.talromex.screens.rental_ad.details

internal class RentalAdDetailsViewModelOnProceedToRentalBookingPhoneVerificationCompletedClosure1x2 :
    suspend (RentalAdDetailsScreenContents) -> RentalAdDetailsScreenContents {

    override suspend fun invoke(contents: RentalAdDetailsScreenContents): RentalAdDetailsScreenContents =
        contents.copy(proceedToAfterLoad = RentalAdDetailsScreenContents.ProceedToAfterLoad.RENTAL_BOOKING)
}
