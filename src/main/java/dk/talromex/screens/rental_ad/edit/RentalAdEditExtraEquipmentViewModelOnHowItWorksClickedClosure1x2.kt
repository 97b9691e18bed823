/*
 * A suspend transform that returns a copy of the screen contents with the held paragraph bottom
 * sheet swapped in. Every other field of the contents carries over unchanged through copy.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditExtraEquipmentViewModelOnHowItWorksClickedClosure1x2 internal constructor(
    private val bottomSheetContent: RentalAdEditExtraEquipmentScreenContents.BottomSheetContent.ParagraphItems
) : suspend (RentalAdEditExtraEquipmentScreenContents) -> RentalAdEditExtraEquipmentScreenContents {

    override suspend fun invoke(contents: RentalAdEditExtraEquipmentScreenContents): RentalAdEditExtraEquipmentScreenContents =
        contents.copy(bottomSheetContent = bottomSheetContent)
}
