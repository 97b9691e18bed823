/*
 * Setter paired with UserRentalActionBlockerChanged that returns a copy of the contents whose
 * bottom sheet is this blocker.
 */
package dk.talromex.screens.main

internal class UserRentalActionBlockerSet(
    private val blocker: RentalsTabScreenContents.BottomSheetContent.SupportPhoneBlocker
) : suspend (RentalsTabScreenContents) -> RentalsTabScreenContents {
    override suspend fun invoke(contents: RentalsTabScreenContents): RentalsTabScreenContents =
        contents.copy(bottomSheetContent = blocker)
}
