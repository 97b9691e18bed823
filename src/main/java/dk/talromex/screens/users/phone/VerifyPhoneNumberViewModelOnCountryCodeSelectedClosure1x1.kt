package dk.talromex.screens.users.phone

// True when the selected calling code differs from the user's current one.
internal class VerifyPhoneNumberViewModelOnCountryCodeSelectedClosure1x1(
    private val selectedCallingCode: String
) : suspend (VerifyPhoneNumberScreenContents) -> Boolean {
    /**
     * Choosing the code already set yields false, so the caller can skip an unchanged update.
     */
    override suspend fun invoke(contents: VerifyPhoneNumberScreenContents): Boolean =
        selectedCallingCode != contents.userVerifyPhone.mobileCallingCode
}
