/*
 * Returns a copy of normal screen contents with the alert cleared, leaving the bottom sheet and
 * other fields as they were.
 */
package dk.talromex.screens.rental_ad.keylessstatus

internal class RentalAdKeylessStatusViewModelOnKeylessActionSuccessDialogConfirmedClosure1x2 :
    suspend (RentalAdKeylessStatusScreenContents) -> RentalAdKeylessStatusScreenContents {

    override suspend fun invoke(contents: RentalAdKeylessStatusScreenContents): RentalAdKeylessStatusScreenContents {
        // Other variants throw IllegalArgumentException.
        require(contents is RentalAdKeylessStatusScreenContents.NormalRentalAdKeylessStatusScreenContents)
        return contents.copy(alert = null)
    }
}
