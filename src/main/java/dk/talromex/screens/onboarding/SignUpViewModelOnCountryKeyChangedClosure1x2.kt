/*
 * Returns a copy of the given state with countryKey replaced by the captured key, while every
 * other field is copied unchanged.
 */
package dk.talromex.screens.onboarding

internal class SignUpViewModelOnCountryKeyChangedClosure1x2(
    private val countryKey: String,
) : suspend (SignUpScreenContents) -> SignUpScreenContents {

    override suspend operator fun invoke(state: SignUpScreenContents): SignUpScreenContents {
        return state.copy(
            countryKey = countryKey,
        )
    }
}
