package dk.talromex.screens.users.phone

// True when the given selection sheet is not the one already shown.
internal class VerifyPhoneNumberViewModelOnCountryCodeClickedClosure1x1(
    private val bottomSheetContent: VerifyPhoneNumberScreenContents.BottomSheetContent.CountryCodeSelection
) : suspend (VerifyPhoneNumberScreenContents) -> Boolean {
    /**
     * Uses equality, so a sheet equal to the one shown counts as already open and yields false.
     */
    override suspend fun invoke(contents: VerifyPhoneNumberScreenContents): Boolean =
        bottomSheetContent != contents.bottomSheetContent
}
