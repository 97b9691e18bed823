/*
 * Returns a copy of the given screen contents with proceedToAfterLoad set to SEND_MESSAGE. Every
 * other field is kept, and no other part of the input is read.
 */
package dk.talromex.screens.rental_ad.details

internal class RentalAdDetailsViewModelOnSendMessagePhoneVerificationCompletedClosure1x2 :
    suspend (RentalAdDetailsScreenContents) -> RentalAdDetailsScreenContents {

    override suspend operator fun invoke(contents: RentalAdDetailsScreenContents): RentalAdDetailsScreenContents {
        return contents.copy(proceedToAfterLoad = RentalAdDetailsScreenContents.ProceedToAfterLoad.SEND_MESSAGE)
    }

}
