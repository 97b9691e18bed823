/*
 * Returns true when normal screen contents currently carry a non-null alert.
 */
package dk.talromex.screens.rental_ad.keylessstatus

internal class RentalAdKeylessStatusViewModelOnKeylessActionSuccessDialogConfirmedClosure1x1 :
    suspend (RentalAdKeylessStatusScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalAdKeylessStatusScreenContents): Boolean {
        // Other variants are not answered false but throw IllegalArgumentException.
        require(contents is RentalAdKeylessStatusScreenContents.NormalRentalAdKeylessStatusScreenContents)
        return contents.alert != null
    }
}
