/*
 * Holds shared, stateless helpers that lay out stream cells by the side an element belongs to.
 * bindOptionalAvatar hides the avatar for USER elements and when there is no URL; otherwise it
 * shows the avatar and loads it. updateMainContentHorizontalConstraints copies a
 * ConstraintLayout's current constraints, changes the bias and start/end margins of one child, and
 * writes the set back. Both helpers act only on the views passed in.
 */
package dk.talromex.view.widget.component.stream

import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import dk.talromex.R
import dk.talromex.backend.model.domain.stream.stream.StreamElement
import dk.talromex.components.assets.Assets
import dk.talromex.utils.ImageHelper.loadAdjustedImage
import dk.talromex.view.widget.image.RoundedCornersImageView
import okhttp3.HttpUrl

object StreamCellsPresentation {

    fun bindOptionalAvatar(
        avatarImageView: RoundedCornersImageView,
        avatarUrl: HttpUrl?,
        side: StreamElement.Side,
        onAvatarClickedListener: (() -> Unit)?
    ): Unit = with(avatarImageView) {
        // Do not show any avatar for user stream elements
        if (side == StreamElement.Side.USER) {
            // A USER element hides the avatar even when a URL is given, and any listener from an
            // earlier bind is dropped.
            setOnClickListener(null)
            isVisible = false
            return@with
        }
        if (avatarUrl != null) {
            setOnClickListener {
                // The listener is set even when onAvatarClickedListener is null; a click then does
                // nothing.
                onAvatarClickedListener?.invoke()
            }
            isVisible = true
            // The view's width is read at bind time and passed as the image size. A load failure
            // shows the rounded w32 avatar asset, and a gray10 colour fills the view while
            // loading.
            loadAdjustedImage(avatarUrl, width) {
                error(Assets.Avatar.Rounded.w32.drawableResId)
                placeholder(ColorDrawable(ContextCompat.getColor(avatarImageView.context, R.color.gm_gray10)))
            }
        } else {
            setOnClickListener(null)
            isVisible = false
        }
    }

    fun updateMainContentHorizontalConstraints(
        constraintLayout: ConstraintLayout,
        mainContentViewId: Int,
        resources: Resources,
        side: StreamElement.Side
    ) {
        // Cloning starts from the layout's current constraints, so only the bias and margins below
        // change. applyTo then writes the whole set back to the layout.
        val constraintSet = ConstraintSet().apply {
            clone(constraintLayout)
        }
        val startMarginResourceId: Int
        val endMarginResourceId: Int
        val horizontalBias: Float
        // PEER gives bias 0, which keeps the content at the start, with the peer margins. USER
        // gives bias 1, which pushes it to the end, with the user margins.
        when (side) {
            StreamElement.Side.PEER -> {
                startMarginResourceId = R.dimen.stream_element_main_content_margin_start_peer
                endMarginResourceId = R.dimen.stream_element_main_content_margin_end_peer
                horizontalBias = 0f
            }
            StreamElement.Side.USER -> {
                startMarginResourceId = R.dimen.stream_element_main_content_margin_start_user
                endMarginResourceId = R.dimen.stream_element_main_content_margin_end_user
                horizontalBias = 1f
            }
        }
        constraintSet.setHorizontalBias(mainContentViewId, horizontalBias)
        constraintSet.setMargin(
            mainContentViewId,
            ConstraintSet.START,
            resources.getDimensionPixelSize(startMarginResourceId)
        )
        constraintSet.setMargin(
            mainContentViewId,
            ConstraintSet.END,
            resources.getDimensionPixelSize(endMarginResourceId)
        )
        constraintSet.applyTo(constraintLayout)
    }
}
