/*
 * Returns true only when the screen contents hold a non-null bottomSheetContent, and false when no
 * sheet is set.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditDeliveryRadiusViewModelOnBottomSheetClosedClosure1x1 :
    suspend (RentalAdEditDeliveryRadiusScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalAdEditDeliveryRadiusScreenContents): Boolean =
        contents.bottomSheetContent != null
}
