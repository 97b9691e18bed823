/*
 * Binds one details item to its row by giving the row's root the item's details and a link
 * callback that forwards to the activity's view model.
 */
package dk.talromex.screens.stream

import dk.talromex.databinding.ItemStreamElementDetailsBinding

internal class StreamActivityDetailsStreamElementItemViewClosure2(
    private val detailsStreamElementItem: StreamElementItem.Details,
    private val activity: StreamActivity,
) : (ItemStreamElementDetailsBinding) -> Unit {
    override fun invoke(binding: ItemStreamElementDetailsBinding) {
        // When the details have no link, or the link has no URL, the safe calls stop early and a
        // click does nothing.
        binding.root.bind(
            details = detailsStreamElementItem.details,
            onLinkClicked = {
                detailsStreamElementItem.details.link?.url?.let(activity.viewModel::onUrlClicked)
            }
        )
    }
}
