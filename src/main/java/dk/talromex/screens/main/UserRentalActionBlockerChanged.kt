/*
 * Change check for the blocker sheet, true unless the sheet on screen already equals this blocker
 * under !=.
 */
package dk.talromex.screens.main

internal class UserRentalActionBlockerChanged(
    private val blocker: RentalsTabScreenContents.BottomSheetContent.SupportPhoneBlocker
) : suspend (RentalsTabScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalsTabScreenContents): Boolean =
        (blocker != contents.bottomSheetContent)
}
