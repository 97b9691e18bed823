/*
 * Returns the contents' showFraudDialog flag unchanged, so it is true while that flag is set.
 */
package dk.talromex.screens.ridesharing.booking

internal class BookingDetailViewModelOnFraudDialogDismissedClosure1x1 :
    suspend (BookingDetailScreenContents) -> Boolean {

    override suspend fun invoke(contents: BookingDetailScreenContents): Boolean = contents.showFraudDialog
}
