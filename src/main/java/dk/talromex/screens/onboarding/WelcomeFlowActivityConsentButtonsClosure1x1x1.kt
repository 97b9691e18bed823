/*
 * Callback that calls the activity view model's onProceed with true.
 */
package dk.talromex.screens.onboarding

internal class WelcomeFlowActivityConsentButtonsClosure1x1x1(private val activity: WelcomeFlowActivity) : () -> Unit {
  override fun invoke() {
    activity.viewModel.onProceed(true)
  }
}
