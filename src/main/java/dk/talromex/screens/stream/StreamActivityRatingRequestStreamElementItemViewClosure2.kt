/*
 * Binds one rating request item to its row and routes the row's submit callback to the activity's
 * view model.
 */
package dk.talromex.screens.stream

import dk.talromex.databinding.ItemStreamElementRatingRequestBinding

internal class StreamActivityRatingRequestStreamElementItemViewClosure2(
    private val ratingRequestStreamElementItem: StreamElementItem.RatingRequest,
    private val activity: StreamActivity,
) : (ItemStreamElementRatingRequestBinding) -> Unit {
    override fun invoke(binding: ItemStreamElementRatingRequestBinding) {
        binding.root.bind(
            ratingRequest = ratingRequestStreamElementItem.ratingRequest,
            onSentRatingRequest = { rating, message ->
                activity.viewModel.onSendRatingRequest(
                    item = ratingRequestStreamElementItem,
                    stars = rating,
                    message = message,
                )
            },
        )
    }
}
