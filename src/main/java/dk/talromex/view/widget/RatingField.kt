/*
 * Fills a form field with one user rating: the rater's avatar and name, the star count, an
 * optional message and the creation date. bind hides the message view when the message is blank. A
 * missing creation time falls back to the current time. The date is shown as a medium-size date in
 * the device's time zone.
 */
package dk.talromex.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.users.Rating
import dk.talromex.core.text.isNotBlank
import dk.talromex.databinding.FormFieldRatingBinding
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize
import java.time.ZoneId

class RatingField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val viewBinding: FormFieldRatingBinding = FormFieldRatingBinding.inflate(LayoutInflater.from(context), this)

    fun bind(rating: Rating) {
        rating.rater.let {
            // A null avatar passes null to ProfileImageView, which sends it down its non-imgix
            // loading path.
            viewBinding.raterProfileImageView.setImageUrl(it.avatar?.toString())
            viewBinding.raterNameTextView.text = it.fullName
        }
        // RatingsView clamps the count to 0..5.
        viewBinding.ratingStarsRatingsView.setStars(rating.stars)
        if (rating.message.isNotBlank()) {
            viewBinding.ratingMessageTextView.visibility = View.VISIBLE
            viewBinding.ratingMessageTextView.text = rating.message
        } else {
            viewBinding.ratingMessageTextView.visibility = View.GONE
        }
        val now = BackendDateTime.now()
        // With no creation time, the field shows today's date.
        val createdDateTime = rating.createdDateTime ?: now
        viewBinding.ratingCreatedTextView.text = with(DateAndTimeFormattingExtensions) {
            // Converts to the device zone, then drops the time so that only the date is formatted.
            createdDateTime.toLocalizedDateTime(ZoneId.systemDefault())
                .toBackendDate()
                .toPresentationString(ZoneId.systemDefault(), FormattingSize.MEDIUM)
        }
    }
}
