/*
 * Returns true whenever the given contents, of any variant, hold non-null bottom sheet content.
 */
package dk.talromex.screens.rental_ad.keylessstatus

internal class RentalAdKeylessStatusViewModelOnBottomSheetClosedClosure1x1 :
    suspend (RentalAdKeylessStatusScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalAdKeylessStatusScreenContents): Boolean =
        contents.bottomSheetContent != null
}
