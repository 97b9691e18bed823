/*
 * Holds the sign-up screen state as one immutable, serializable value: entered text with nullable
 * per-field errors, visibility and progress flags, the signup data, and an optional bottom sheet.
 */
package dk.talromex.screens.onboarding

import dk.talromex.backend.model.domain.users.UserSignup
import dk.talromex.domain.model.social.SocialLogin
import dk.talromex.screens.ScreenContents
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * As a data class, changes are made with copy, and equality compares all sixteen properties.
 */
@Serializable
data class SignUpScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val countryKey: String,
    val email: String,
    val emailError: String?,
    val exposedFormInputFields: List<FormInputField>,
    val firstName: String,
    val firstNameError: String?,
    val lastName: String,
    val lastNameError: String?,
    val password: String,
    val passwordError: String?,
    val showPassword: Boolean,
    val socialLogin: SocialLogin?,
    val userCreated: Boolean,
    val userInputInProgress: Boolean,
    val userSignup: UserSignup,
) : ScreenContents {
    enum class FormInputField {
        COUNTRY,
        EMAIL,
        FIRST_NAME,
        LAST_NAME,
        PASSWORD,
    }

    /**
     * A sealed interface serializes polymorphically, so each subclass carries a type
     * discriminator.
     */
    @Serializable
    sealed interface BottomSheetContent {
        /**
         * The discriminator is this fixed name rather than the class name, so the class can be
         * renamed, but changing the name breaks reading previously serialized data.
         */
        @Serializable
        @SerialName("country_code_selection")
        data class CountrySelection(
            val bottomSheetTitle: String,
            val countries: List<UserSignup.Country>,
            val countryKey: String?,
        ) : BottomSheetContent
    }
}
