/*
 * Fills an inflated reaction row: the root view gets the whole reaction item and, when the message
 * has a user id, a lambda passing that id to the view model's avatar handler.
 */
package dk.talromex.screens.stream

import dk.talromex.databinding.ItemStreamElementReactionBinding

internal class StreamActivityReactionStreamElementItemViewClosure2(
    private val reactionStreamElementItem: StreamElementItem.Reaction,
    private val activity: StreamActivity
) : (ItemStreamElementReactionBinding) -> Unit {
    override fun invoke(binding: ItemStreamElementReactionBinding) {
        binding.root.bind(
            reactionStreamElementItem,
            reactionStreamElementItem.message.userId?.let { userId ->
                { activity.viewModel.onAvatarClicked(userId) }
            }
        )
    }
}
