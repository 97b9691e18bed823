/*
 * Returns true when the given support phone blocker is not equal to the bottom sheet already in
 * the contents, and false when they match.
 */
package dk.talromex.screens.users

internal class RentalsAllViewModelOnUserRentalActionClickedClosure1x1(
    private val bottomSheetContent: RentalsAllScreenContents.BottomSheetContent.SupportPhoneBlocker
) : suspend (RentalsAllScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalsAllScreenContents): Boolean =
        bottomSheetContent != contents.bottomSheetContent
}
