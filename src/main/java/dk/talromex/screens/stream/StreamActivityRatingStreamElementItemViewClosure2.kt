/*
 * Fills an inflated rating row by passing the rating to the root view's bind, along with a
 * callback built from the activity and the user id, or null when the rating has no user id.
 */
package dk.talromex.screens.stream

import dk.talromex.databinding.ItemStreamElementRatingBinding

internal class StreamActivityRatingStreamElementItemViewClosure2(
    private val ratingStreamElementItem: StreamElementItem.Rating,
    private val activity: StreamActivity
) : (ItemStreamElementRatingBinding) -> Unit {
    override fun invoke(binding: ItemStreamElementRatingBinding) {
        binding.root.bind(
            ratingStreamElementItem.rating,
            ratingStreamElementItem.rating.userId?.let {
                StreamActivityRatingStreamElementItemViewClosure2x1x1(activity, it)
            }
        )
    }
}
