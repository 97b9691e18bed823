/*
 * Suspend function object that returns the screen contents with the bottom sheet content swapped
 * for the one it was built with.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

/** Puts the given bottom sheet content into the screen contents. */
internal class RentalAdKeylessBluetoothViewModelOnWhyBluetoothClickedClosure1x2(
    private val bottomSheetContent: RentalAdKeylessBluetoothScreenContents.BottomSheetContent.ParagraphItems,
) : suspend (RentalAdKeylessBluetoothScreenContents) -> RentalAdKeylessBluetoothScreenContents {

    /**
     * All other fields pass through; OnWhyBluetoothClickedClosure1x1 tests the same value for a
     * change.
     */
    override suspend fun invoke(contents: RentalAdKeylessBluetoothScreenContents): RentalAdKeylessBluetoothScreenContents =
        contents.copy(
            bottomSheetContent = bottomSheetContent,
        )
}
