/*
 * Produces a copy of normal screen contents with the bottom sheet cleared, while every other field
 * carries over unchanged.
 */
package dk.talromex.screens.rental_ad.keylessstatus

internal class RentalAdKeylessStatusViewModelOnBottomSheetClosedClosure1x2 :
    suspend (RentalAdKeylessStatusScreenContents) -> RentalAdKeylessStatusScreenContents {

    override suspend fun invoke(contents: RentalAdKeylessStatusScreenContents): RentalAdKeylessStatusScreenContents {
        // Any other contents variant throws IllegalArgumentException here.
        require(contents is RentalAdKeylessStatusScreenContents.NormalRentalAdKeylessStatusScreenContents)
        return contents.copy(bottomSheetContent = null)
    }
}
