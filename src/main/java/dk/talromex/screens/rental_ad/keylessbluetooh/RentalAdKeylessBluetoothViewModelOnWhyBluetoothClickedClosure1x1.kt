package dk.talromex.screens.rental_ad.keylessbluetooh

/** Tells whether the screen does not yet show the given bottom sheet content. */
internal class RentalAdKeylessBluetoothViewModelOnWhyBluetoothClickedClosure1x1(
    private val bottomSheetContent: RentalAdKeylessBluetoothScreenContents.BottomSheetContent.ParagraphItems,
) : suspend (RentalAdKeylessBluetoothScreenContents) -> Boolean {

    /**
     * Compares with != (equals), so an equal but distinct content counts as already shown and
     * yields false; a differing one yields true.
     */
    override suspend fun invoke(contents: RentalAdKeylessBluetoothScreenContents): Boolean =
        bottomSheetContent != contents.bottomSheetContent
}
