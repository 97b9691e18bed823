/*
 * Returns a copy of the screen contents with the bottom sheet cleared.
 */
package dk.talromex.screens.users.phone

// Removes the bottom sheet from the contents.
internal class VerifyPhoneNumberViewModelOnBottomSheetClosedClosure1x2 :
    suspend (VerifyPhoneNumberScreenContents) -> VerifyPhoneNumberScreenContents {
    /**
     * Null is what the sibling check reads as no sheet shown.
     */
    override suspend fun invoke(contents: VerifyPhoneNumberScreenContents): VerifyPhoneNumberScreenContents =
        contents.copy(
            bottomSheetContent = null
        )
}
