/*
 * Produces new screen contents in which only the calling code of the phone being verified is set
 * to the chosen value.
 */
package dk.talromex.screens.users.phone

internal class VerifyPhoneNumberViewModelOnCountryCodeSelectedClosure1x2(
    private val selectedCallingCode: String,
) : suspend (VerifyPhoneNumberScreenContents) -> VerifyPhoneNumberScreenContents {

    /**
     * The mobile number and other screen fields are passed through as they were.
     */
    override suspend fun invoke(contents: VerifyPhoneNumberScreenContents): VerifyPhoneNumberScreenContents =
        contents.copy(
            userVerifyPhone = contents.userVerifyPhone.copy(mobileCallingCode = selectedCallingCode),
        )
}
