/*
 * Click callback that forwards to onActionButtonClicked on the activity's current view model.
 */
package dk.talromex.screens.ridesharing.agent

@Suppress("ktlint:standard:class-naming")
internal class RideAgentCreateActivityScreenViewClosure2x1(
    private val activity: RideAgentCreateActivity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onActionButtonClicked()
    }
}
