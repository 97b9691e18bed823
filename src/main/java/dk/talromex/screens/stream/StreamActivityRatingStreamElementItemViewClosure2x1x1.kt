/*
 * A no-argument callback that reports its stored user id to the activity's view model as an avatar
 * click.
 */
package dk.talromex.screens.stream

internal class StreamActivityRatingStreamElementItemViewClosure2x1x1(
    private val activity: StreamActivity,
    private val userId: Long,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onAvatarClicked(userId)
    }
}
