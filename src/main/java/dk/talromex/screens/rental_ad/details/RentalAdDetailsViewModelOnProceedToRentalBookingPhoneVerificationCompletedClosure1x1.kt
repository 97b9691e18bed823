/*
 * Returns true only if the phone was verified and rental booking is not already the pending
 * follow-up action in the contents.
 */
package dk.talromex.screens.rental_ad.details

internal class RentalAdDetailsViewModelOnProceedToRentalBookingPhoneVerificationCompletedClosure1x1(
    private val phoneVerified: Boolean
) : suspend (RentalAdDetailsScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalAdDetailsScreenContents): Boolean =
        phoneVerified && contents.proceedToAfterLoad != RentalAdDetailsScreenContents.ProceedToAfterLoad.RENTAL_BOOKING
}
