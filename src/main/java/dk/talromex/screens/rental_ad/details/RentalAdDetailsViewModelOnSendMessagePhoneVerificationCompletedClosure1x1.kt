/*
 * Returns true only when the captured phoneVerified flag is set and proceedToAfterLoad is not
 * already SEND_MESSAGE.
 */
package dk.talromex.screens.rental_ad.details

internal class RentalAdDetailsViewModelOnSendMessagePhoneVerificationCompletedClosure1x1(
    private val phoneVerified: Boolean
) : suspend (RentalAdDetailsScreenContents) -> Boolean {

    override suspend operator fun invoke(contents: RentalAdDetailsScreenContents): Boolean {
        // For example, a false phoneVerified gives false whatever the contents hold.
        return phoneVerified && contents.proceedToAfterLoad != RentalAdDetailsScreenContents.ProceedToAfterLoad.SEND_MESSAGE
    }

}
