/*
 * Binds one message item to its row, giving the row the message and, only when the message has a
 * user id, an avatar listener that sends that id to the view model.
 */
package dk.talromex.screens.stream

import dk.talromex.databinding.ItemStreamElementMessageBinding

internal class StreamActivityMessageStreamElementItemViewClosure2(
    private val messageStreamElementItem: StreamElementItem.Message,
    private val activity: StreamActivity,
) : (ItemStreamElementMessageBinding) -> Unit {
    override fun invoke(binding: ItemStreamElementMessageBinding) {
        binding.root.bind(
            message = messageStreamElementItem.message,
            onAvatarClickedListener = messageStreamElementItem.message.userId?.let { userId ->
                {
                    activity.viewModel.onAvatarClicked(userId)
                }
            }
        )
    }
}
