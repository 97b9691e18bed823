package dk.talromex.screens.users.phone

import dk.talromex.backend.model.domain.users.UserVerifyPhone
import dk.talromex.screens.ScreenContents
import kotlinx.serialization.Serializable

/**
 * The phone number being entered (inside userVerifyPhone, with its calling code and the codes the
 * backend supports), its validation error, and the calling code sheet while it is open.
 */
@Serializable
data class VerifyPhoneNumberScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val phoneNumberError: String?,
    val userInputInProgress: Boolean,
    val userVerifyPhone: UserVerifyPhone,
) : ScreenContents {

    @Serializable
    sealed interface BottomSheetContent {

        @Serializable
        data class CountryCodeSelection(
            val title: String,
            val supportedCallingCodes: List<String>,
            val currentCallingCode: String?,
        ) : BottomSheetContent
    }
}
