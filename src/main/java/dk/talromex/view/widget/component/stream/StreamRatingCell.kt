/*
 * Shows a stream rating as an avatar beside a row of stars: yellow stars for the given value and
 * gray ones for the rest up to count. The constructors set the avatar to circle mode and, only
 * inside the layout editor, bind a sample of one to four out of five stars on a random side. At
 * runtime bind passes the avatar data to StreamCellsPresentation.bindOptionalAvatar, then
 * bindStars aligns starsLayout by side, picks a side-specific background and rebuilds every star
 * through createStarImageView.
 */
package dk.talromex.view.widget.component.stream

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import dk.talromex.R
import dk.talromex.backend.model.domain.stream.stream.StreamElement
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawableWithTintColorRes
import dk.talromex.databinding.ComponentStreamRatingCellBinding
import dk.talromex.view.widget.image.RoundedCornersImageView
import kotlin.random.Random

class StreamRatingCell : ConstraintLayout {

    /**
     * Declared before the binding, and both initialize before any constructor body, so the
     * editor-only bind in the constructors can already use this spacing when it creates stars.
     */
    private val starsSeparationInPixels = resources.getDimensionPixelSize(R.dimen.stream_element_rating_stars_separation)

    private val viewBinding = ComponentStreamRatingCellBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context) {
        viewBinding.avatarImageView.mode = RoundedCornersImageView.ImageMode.Circled

        if (isInEditMode) {
            // Random.nextInt(4) yields 0 to 3, so the preview shows 1 to 4 yellow stars out of 5.
            bind(
                StreamElement.Rating(
                    avatarUrl = null,
                    count = 5,
                    given = Random.nextInt(4) + 1,
                    id = "stream_element_rating_id",
                    side = StreamElement.Side.values().random(),
                    userId = 1234L
                ),
                null
            )
        }
    }

    /**
     * Same setup as the Context-only constructor; used when the cell is inflated from XML.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        viewBinding.avatarImageView.mode = RoundedCornersImageView.ImageMode.Circled

        if (isInEditMode) {
            bind(
                StreamElement.Rating(
                    avatarUrl = null,
                    count = 5,
                    given = Random.nextInt(4) + 1,
                    id = "stream_element_rating_id",
                    side = StreamElement.Side.values().random(),
                    userId = 1234L
                ),
                null
            )
        }
    }

    /**
     * Same setup again, with a default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        viewBinding.avatarImageView.mode = RoundedCornersImageView.ImageMode.Circled

        if (isInEditMode) {
            bind(
                StreamElement.Rating(
                    avatarUrl = null,
                    count = 5,
                    given = Random.nextInt(4) + 1,
                    id = "stream_element_rating_id",
                    side = StreamElement.Side.values().random(),
                    userId = 1234L
                ),
                null
            )
        }
    }

    /**
     * The star count comes from the element itself: given yellow stars followed by count minus
     * given gray ones.
     */
    private fun bindStars(rating: StreamElement.Rating) {
        StreamCellsPresentation.updateMainContentHorizontalConstraints(
            this,
            R.id.starsLayout,
            resources,
            rating.side
        )

        // The when covers both sides, so each side has its own stars background.
        viewBinding.starsLayout.background = ContextCompat.getDrawable(
            context,
            when (rating.side) {
                StreamElement.Side.PEER -> R.drawable.background_stream_rating_stars_peer
                StreamElement.Side.USER -> R.drawable.background_stream_rating_stars_user
            }
        )

        // Clearing first means a rebind replaces the old stars instead of appending to them.
        viewBinding.starsLayout.removeAllViews()
        (0 until rating.given).map {
            // Only index 0 skips the margin, so stars after the first are spaced apart and the
            // first sits flush at the start.
            viewBinding.starsLayout.addView(
                createStarImageView(
                    colorRes = R.color.gm_yellow60,
                    addSeparation = it != 0
                )
            )
        }

        (rating.given until rating.count).map {
            // The gray range uses absolute indices. With given 3 and count 5 it adds indices 3 and
            // 4, both with a margin; with given 0, index 0 is the unspaced first star; when given
            // is at least count the range is empty and no gray stars appear.
            viewBinding.starsLayout.addView(
                createStarImageView(
                    colorRes = R.color.gm_gray40,
                    addSeparation = it != 0
                )
            )
        }
    }

    /**
     * Creates one star from the rate24 asset tinted with colorRes, sized to wrap its drawable and
     * centered by FIT_CENTER.
     */
    private fun createStarImageView(@ColorRes colorRes: Int, addSeparation: Boolean): AppCompatImageView {
        val imageView = AppCompatImageView(context)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        imageView.setImageDrawable(
            Assets.Stream.Action.ActionState.rate24.getDrawableWithTintColorRes(
                imageView.context,
                colorRes
            )
        )

        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        // The gap is a start margin, so it appears on the left or right side depending on the
        // layout direction.
        if (addSeparation) {
            layoutParams.marginStart = starsSeparationInPixels
        }

        imageView.layoutParams = layoutParams

        return imageView
    }

    /**
     * Public entry point: avatar first, then the stars. onAvatarClickedListener may be null and is
     * passed through unchanged.
     */
    fun bind(
        rating: StreamElement.Rating,
        onAvatarClickedListener: (() -> Unit)?
    ) {
        StreamCellsPresentation.bindOptionalAvatar(
            viewBinding.avatarImageView,
            rating.avatarUrl,
            rating.side,
            onAvatarClickedListener
        )

        bindStars(rating)
    }
}
