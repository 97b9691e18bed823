/*
 * Zero-argument click callback that calls the view model's onCountryClicked.
 */
package dk.talromex.screens.onboarding

class SignUpActivityCountryViewClosure1x1(
    private val activity: SignUpActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onCountryClicked()
    }
}
