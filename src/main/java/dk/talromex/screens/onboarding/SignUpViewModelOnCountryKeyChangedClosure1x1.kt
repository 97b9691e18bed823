/*
 * Returns true only when the captured country key differs from the countryKey held in the given
 * state.
 */
package dk.talromex.screens.onboarding

internal class SignUpViewModelOnCountryKeyChangedClosure1x1(
    private val countryKey: String,
) : suspend (SignUpScreenContents) -> Boolean {

    override suspend operator fun invoke(state: SignUpScreenContents): Boolean {
        return countryKey != state.countryKey
    }
}
