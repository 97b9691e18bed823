/*
 * Returns a copy of the screen contents whose bottom sheet is the selection sheet captured at
 * construction.
 */
package dk.talromex.screens.users.phone

// Shows the given country code selection sheet.
internal class VerifyPhoneNumberViewModelOnCountryCodeClickedClosure1x2(
    private val bottomSheetContent: VerifyPhoneNumberScreenContents.BottomSheetContent.CountryCodeSelection
) : suspend (VerifyPhoneNumberScreenContents) -> VerifyPhoneNumberScreenContents {
    /**
     * Replaces whatever sheet was shown before, if any.
     */
    override suspend fun invoke(contents: VerifyPhoneNumberScreenContents): VerifyPhoneNumberScreenContents =
        contents.copy(
            bottomSheetContent = bottomSheetContent
        )
}
