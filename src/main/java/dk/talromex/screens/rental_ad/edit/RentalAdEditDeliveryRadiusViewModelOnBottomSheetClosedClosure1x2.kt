/*
 * Returns a copy of the screen contents with bottomSheetContent set to null, so the resulting
 * state carries no bottom sheet.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditDeliveryRadiusViewModelOnBottomSheetClosedClosure1x2 :
    suspend (RentalAdEditDeliveryRadiusScreenContents) -> RentalAdEditDeliveryRadiusScreenContents {

    override suspend fun invoke(contents: RentalAdEditDeliveryRadiusScreenContents): RentalAdEditDeliveryRadiusScreenContents =
        contents.copy(bottomSheetContent = null)
}
