/*
 * Stateless suspend transform that leaves its input untouched and returns a copy, which differs
 * only in having a null bottomSheetContent.
 */
package dk.talromex.screens.rental_ad.edit

// Removes the shown bottom sheet from the contents.
internal class RentalAdEditExtraEquipmentViewModelOnBottomSheetClosedClosure1x2 :
    suspend (RentalAdEditExtraEquipmentScreenContents) -> RentalAdEditExtraEquipmentScreenContents {
    override suspend fun invoke(contents: RentalAdEditExtraEquipmentScreenContents): RentalAdEditExtraEquipmentScreenContents =
        contents.copy(bottomSheetContent = null)
}
