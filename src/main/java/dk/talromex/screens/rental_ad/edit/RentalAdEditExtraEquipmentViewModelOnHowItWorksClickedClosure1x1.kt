/*
 * A suspend predicate over the screen contents that returns true only when the held paragraph
 * bottom sheet is not equal to the current one. Because the check uses equals, a structurally
 * identical sheet counts as unchanged.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditExtraEquipmentViewModelOnHowItWorksClickedClosure1x1 internal constructor(
    private val bottomSheetContent: RentalAdEditExtraEquipmentScreenContents.BottomSheetContent.ParagraphItems
) : suspend (RentalAdEditExtraEquipmentScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalAdEditExtraEquipmentScreenContents): Boolean =
        bottomSheetContent.equals(contents.bottomSheetContent).not()
}
