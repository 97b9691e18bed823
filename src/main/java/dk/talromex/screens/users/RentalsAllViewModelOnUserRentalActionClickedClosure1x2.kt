/*
 * Returns a copy of the contents with the given support phone blocker as its bottom sheet,
 * replacing any sheet it had before.
 */
package dk.talromex.screens.users

internal class RentalsAllViewModelOnUserRentalActionClickedClosure1x2(
    private val bottomSheetContent: RentalsAllScreenContents.BottomSheetContent.SupportPhoneBlocker
) : suspend (RentalsAllScreenContents) -> RentalsAllScreenContents {

    override suspend fun invoke(contents: RentalsAllScreenContents): RentalsAllScreenContents = contents.copy(
        bottomSheetContent = bottomSheetContent
    )
}
