package dk.talromex.screens.users.phone

// True when a bottom sheet is currently shown.
internal class VerifyPhoneNumberViewModelOnBottomSheetClosedClosure1x1 :
    suspend (VerifyPhoneNumberScreenContents) -> Boolean {
    /**
     * Lets closing skip a state update when no sheet is open.
     */
    override suspend fun invoke(contents: VerifyPhoneNumberScreenContents): Boolean =
        contents.bottomSheetContent != null
}
