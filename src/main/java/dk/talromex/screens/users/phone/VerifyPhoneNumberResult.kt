/*
 * Pairs a calling code with a mobile number, both non-null and compared by value.
 */
package dk.talromex.screens.users.phone

data class VerifyPhoneNumberResult(
    val mobileCallingCode: String,
    val mobile: String,
)
