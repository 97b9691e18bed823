/*
 * Shows a circular profile image inside a frame, loaded from a URL with a rounded avatar drawable
 * as placeholder. Construction inflates the layout and applies an optional border-width attribute.
 * setImageUrl sends URLs containing "imgix" through ImageHelper.loadAdjustedImage with the view's
 * measured width, and other URLs through loadImage. Either path then makes the frame visible.
 * showImage toggles only the inner image, so it and setImageUrl control visibility independently.
 */
package dk.talromex.view.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import dk.talromex.R
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawable
import dk.talromex.databinding.ViewProfileImageBinding
import dk.talromex.utils.ImageHelper
import dk.talromex.utils.ImageHelper.loadImage
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class ProfileImageView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val placeholderDrawable: Drawable = Assets.Avatar.Rounded.w35.getDrawable(context)
    private val viewBinding = ViewProfileImageBinding.inflate(LayoutInflater.from(context), this)

    init {
        if (attrs != null) {
            parseAttributes(attrs)
        }
    }

    fun setImageUrl(url: String?) {
        // A string that OkHttp cannot parse as an HTTP or HTTPS URL becomes null and takes the
        // plain loading path.
        setImageUrl(url?.let { it.toHttpUrlOrNull() })
    }

    fun setImageUrl(url: HttpUrl?) {
        // The check is a case-sensitive substring match on the whole URL. A null URL yields false.
        val isImgixUrl = url?.let { it.toString().contains(IMGIX_URL_STRING) } ?: false
        if (isImgixUrl) {
            with(ImageHelper) {
                // measuredWidth is read at call time, so it is 0 if no measure pass has happened
                // yet.
                viewBinding.innerCircleImageView.loadAdjustedImage(url, measuredWidth) {
                    // The avatar placeholder is used for every non-loaded image state
                    error(placeholderDrawable)
                    fallback(placeholderDrawable)
                    placeholder(placeholderDrawable)
                }
            }
        } else {
            // This path sets only a loading placeholder, not error or fallback drawables.
            viewBinding.innerCircleImageView.loadImage(url) {
                placeholder(placeholderDrawable)
            }
        }.also {
            visibility = View.VISIBLE
        }
    }

    private fun parseAttributes(attrs: AttributeSet) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ProfileImageView)

        // Without the attribute the border width is 0.
        viewBinding.innerCircleImageView.setBorderWidth(
            a.getDimensionPixelSize(
                R.styleable.ProfileImageView_image_border_width, 0
            )
        )

        a.recycle()
    }

    fun showImage(visibility: Boolean) {
        viewBinding.innerCircleImageView.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    companion object {
        private const val IMGIX_URL_STRING = "imgix"
    }
}
