package dk.talromex.screens.rental_ad.edit

// Tells whether a bottom sheet is currently shown.
internal class RentalAdEditExtraEquipmentViewModelOnBottomSheetClosedClosure1x1 :
    suspend (RentalAdEditExtraEquipmentScreenContents) -> Boolean {
    /**
     * False when no sheet is shown, so closing an already closed sheet changes nothing.
     */
    override suspend fun invoke(contents: RentalAdEditExtraEquipmentScreenContents): Boolean =
        contents.bottomSheetContent != null
}
