/*
 * Turns the fraud dialog off by copying the contents with showFraudDialog set to false, keeping
 * all other fields.
 */
package dk.talromex.screens.ridesharing.booking

internal class BookingDetailViewModelOnFraudDialogDismissedClosure1x2 :
    suspend (BookingDetailScreenContents) -> BookingDetailScreenContents {

    override suspend fun invoke(contents: BookingDetailScreenContents): BookingDetailScreenContents =
        contents.copy(showFraudDialog = false)
}
