/*
 * Shows a rating request in the stream as an avatar, five tappable stars, a text field and a send
 * button. Tapping a star stores the count in givenStars, recolours the stars and enables the
 * button once the count is above zero. bind fills in the avatar, button title and hint, and wires
 * the button so it hands the star count and typed text to the caller's callback. The second init
 * block must stay below the givenStars declaration, because Kotlin runs initialisers in textual
 * order and the starting grey, disabled state needs that field set.
 */
package dk.talromex.view.widget.component.stream

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import dk.talromex.R
import dk.talromex.backend.model.domain.stream.stream.StreamElement
import dk.talromex.databinding.ComponentStreamRatingRequestCellBinding
import dk.talromex.utils.extensions.hideKeyboard
import dk.talromex.view.widget.image.RoundedCornersImageView

class StreamRatingRequestCell : ConstraintLayout {
    companion object {
        /**
         * Must equal the size of starImageViews, since updateStars indexes that list from 0 up to
         * this value.
         */
        private const val NUM_STARS = 5
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val viewBinding = ComponentStreamRatingRequestCellBinding.inflate(LayoutInflater.from(context), this).also {
        it.avatarImageView.mode = RoundedCornersImageView.ImageMode.Circled
    }

    private val starImageViews = listOf(
        viewBinding.star1ImageView,
        viewBinding.star2ImageView,
        viewBinding.star3ImageView,
        viewBinding.star4ImageView,
        viewBinding.star5ImageView
    )
    init {
        // Tapping the n-th star gives a rating of n stars.
        starImageViews.forEachIndexed { i, starImageView ->
            starImageView.setOnClickListener { updateStars(i + 1) }
        }
    }

    /**
     * Number of stars selected, 0 until a star is tapped; the button stays disabled while it is 0.
     */
    private var givenStars: Int = 0

    private fun bindButton(ratingRequest: StreamElement.RatingRequest, onSentRatingRequest: (Int, String) -> Unit) {
        with(viewBinding.button) {
            setTitle(ratingRequest.buttonText)
            updateButtonEnabled()
            setOnClickListener {
                viewBinding.editText.clearFocus()
                this@StreamRatingRequestCell.context.hideKeyboard(viewBinding.editText)
                // Focus and the keyboard are dropped before the callback runs, so the field is
                // closed when the rating is handed on.
                onSentRatingRequest(givenStars, viewBinding.editText.text.toString())
            }
        }
    }

    private fun bindText(ratingRequest: StreamElement.RatingRequest) {
        viewBinding.editText.hint = ratingRequest.placeholder
    }

    private fun updateButtonEnabled() {
        viewBinding.button.isEnabled = givenStars != 0
    }

    /**
     * For example, tapping the third star calls this with 3: indices 0 to 2 turn yellow, indices 3
     * and 4 turn grey, and the button is enabled.
     */
    private fun updateStars(numberOfStars: Int) {
        givenStars = numberOfStars
        repeat(NUM_STARS) { index ->
            starImageViews[index].imageTintList = ContextCompat.getColorStateList(context, if (index < givenStars) R.color.gm_yellow60 else R.color.gm_gray40)
        }
        updateButtonEnabled()
    }

    fun bind(ratingRequest: StreamElement.RatingRequest, onSentRatingRequest: (Int, String) -> Unit) {
        // No avatar click handler is passed for rating requests.
        StreamCellsPresentation.bindOptionalAvatar(
            viewBinding.avatarImageView,
            ratingRequest.avatarUrl,
            ratingRequest.side,
            null
        )
        bindButton(ratingRequest, onSentRatingRequest)
        bindText(ratingRequest)
    }

    init {
        // Runs after every field above is set, leaving all stars grey and the button disabled.
        updateStars(0)
    }
}
