/*
 * Binds one image item to its row, handing the row's root the image plus optional click listeners
 * for the picture and the avatar that report to the activity's view model.
 */
package dk.talromex.screens.stream

import dk.talromex.databinding.ItemStreamElementImageBinding

internal class StreamActivityImageStreamElementItemViewClosure2(
    private val imageStreamElementItem: StreamElementItem.Image,
    private val activity: StreamActivity,
) : (ItemStreamElementImageBinding) -> Unit {
    override fun invoke(binding: ItemStreamElementImageBinding) {
        // Each listener is null when the image's URL or user id is null, so that part gets no
        // click handler; otherwise the lambda captures the value read at bind time.
        binding.root.bind(
            image = imageStreamElementItem.image,
            onImageClickedListener = imageStreamElementItem.image.url?.let { url ->
                {
                    activity.viewModel.onImageClicked(url)
                }
            },
            onAvatarClickedListener = imageStreamElementItem.image.userId?.let { userId ->
                {
                    activity.viewModel.onAvatarClicked(userId)
                }
            }
        )
    }
}
