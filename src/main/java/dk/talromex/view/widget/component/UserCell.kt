/*
 * A list row showing an avatar image, a title, an optional star rating, a superuser badge and a
 * trailing icon, all held in one inflated binding. At construction, either the XML attributes or
 * the defaults go through setup, which resets title styling, image, circular mode, icon and rating
 * in one pass. Callers then change parts through the public setters. The image setters switch the
 * image view between wrap-content and a fixed avatar width. Click and long-click listeners also
 * give the cell a selectable foreground.
 */
package dk.talromex.view.widget.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import dk.talromex.R
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawable
import dk.talromex.components.assets.withTintColor
import dk.talromex.databinding.ComponentUserCellBinding
import dk.talromex.utils.ImageHelper.loadAdjustedImage
import dk.talromex.utils.ImageHelper.loadImage
import dk.talromex.utils.extensions.color
import dk.talromex.utils.extensions.getSelectableDrawable
import dk.talromex.utils.extensions.withFixedWidth
import dk.talromex.utils.extensions.withWrapContent
import dk.talromex.view.widget.image.RoundedCornersImageView
import kotlin.jvm.JvmOverloads
import okhttp3.HttpUrl

class UserCell
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Marks an absent tint; parseAttributes uses it as the getResourceId default, and setup
         * only tints when the value differs from it.
         */
        const val NO_TINT_COLOR = -1
        const val DEFAULT_IMAGE_VISIBILITY = View.GONE

        const val DEFAULT_ICON_VISIBILITY = View.GONE
        const val DEFAULT_RATING = 0
        const val DEFAULT_RATING_COUNT_TEXT = ""

        val DEFAULT_TITLE_COLOR = dk.talromex.components.R.color.gc_form_value
        const val DEFAULT_TITLE_SINGLELINE = true
        val DEFAULT_TITLE: String? = null
    }

    // Initialised before the binding and init block, so it is ready as the placeholder, error and
    // fallback image for setImage(url).
    private val placeholderDrawable = Assets.Avatar.Rounded.w48.getDrawable(context)

    private val viewBinding = ComponentUserCellBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        if (attrs != null) {
            parseAttributes(attrs)
        } else {
            setDefaultAttributes()
        }
    }

    // region setup
    private fun parseAttributes(attrs: AttributeSet) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.UserCell)
        // Missing image and icon attributes become 0, which setImage and setIcon treat as hiding
        // their view.
        setup(
            title = array.getString(R.styleable.UserCell_title),
            imageResId = array.getResourceId(R.styleable.UserCell_image, 0),
            iconResId = array.getResourceId(R.styleable.UserCell_icon, 0),
            iconTint = array.getResourceId(R.styleable.UserCell_iconTintColor, NO_TINT_COLOR)
        )
        array.recycle()
    }

    private fun setDefaultAttributes() {
        setup(title = DEFAULT_TITLE)
        // setup has already hidden both views through the 0 image and icon ids; these lines apply
        // the companion visibility constants again.
        viewBinding.imageView.visibility = DEFAULT_IMAGE_VISIBILITY
        viewBinding.iconImageView.visibility = DEFAULT_ICON_VISIBILITY
    }

    private fun setup(
        title: String?,
        @DrawableRes imageResId: Int = 0,
        @DrawableRes iconResId: Int = 0,
        @ColorRes iconTint: Int = NO_TINT_COLOR
    ) {
        this.setTitle(title)
        this.setTitleColor(DEFAULT_TITLE_COLOR)
        this.setTitleSingleLine(DEFAULT_TITLE_SINGLELINE)
        this.setImage(imageResId)
        this.setImageMode(RoundedCornersImageView.ImageMode.Circled)
        // An icon with a tint gets the colour applied, an icon without a tint is shown as is, and
        // a tint without an icon ends in setIcon(0), which hides the icon view.
        if (iconResId != 0 && iconTint != NO_TINT_COLOR) {
            // requireNotNull throws if the id resolves to no drawable, which makes construction
            // fail.
            val icon = requireNotNull(ContextCompat.getDrawable(context, iconResId))
            this.setIcon(icon.withTintColor(ContextCompat.getColor(context, iconTint)))
        } else {
            this.setIcon(iconResId)
        }
        this.setRating(DEFAULT_RATING, DEFAULT_RATING_COUNT_TEXT)
    }
    // endregion

    // region component specific methods
    val popupMenuAnchorView: View
        get() = viewBinding.iconImageView

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        // Runs on every call, even with a null listener, so the foreground stays once either
        // listener setter has been used.
        foreground = getSelectableDrawable(context)
    }

    override fun setOnLongClickListener(l: OnLongClickListener?) {
        super.setOnLongClickListener(l)
        foreground = getSelectableDrawable(context)
    }

    fun setSuperUser(superUser: Boolean) {
        viewBinding.superuserImageView.visibility = if (superUser) View.VISIBLE else View.GONE
    }

    fun setTitle(text: CharSequence?) {
        viewBinding.titleTextView.text = text
    }

    fun setTitleSingleLine(enabled: Boolean) {
        viewBinding.titleTextView.isSingleLine = enabled
        viewBinding.titleTextView.ellipsize =
            if (enabled) {
                TextUtils.TruncateAt.END
            } else {
                null
            }
    }

    private fun setImageMode(imageMode: RoundedCornersImageView.ImageMode) {
        viewBinding.imageView.mode = imageMode
    }

    fun setRating(rating: Int, ratingCountText: String) {
        viewBinding.ratingsView.setStars(rating)
        // A rating of 0 hides the stars; the count text is still set, and its view's visibility is
        // left unchanged.
        viewBinding.ratingsView.isVisible = rating != 0
        viewBinding.ratingCountTextView.text = ratingCountText
    }

    fun setRating(rating: Int) {
        viewBinding.ratingsView.setStars(rating)
        // Unlike the two-argument overload, this always shows the stars, even for 0, and hides the
        // count text view.
        viewBinding.ratingsView.visibility = View.VISIBLE
        viewBinding.ratingCountTextView.visibility = View.GONE
    }

    private fun setTitleColor(@ColorRes colorRes: Int) {
        viewBinding.titleTextView.setTextColor(color(colorRes))
    }

    fun setImage(@DrawableRes imageRes: Int) {
        when (imageRes) {
            0 -> viewBinding.imageView.visibility = View.GONE
            else -> {
                viewBinding.imageView.visibility = View.VISIBLE
                // Images from resources and drawables size to their content, replacing any fixed
                // width left by setImage(url).
                viewBinding.imageView.layoutParams = viewBinding.imageView.layoutParams.withWrapContent()
                viewBinding.imageView.setImageResource(imageRes)
            }
        }
    }

    fun setImage(drawable: Drawable?) {
        if (drawable != null) {
            viewBinding.imageView.visibility = View.VISIBLE
            viewBinding.imageView.layoutParams = viewBinding.imageView.layoutParams.withWrapContent()
            viewBinding.imageView.setImageDrawable(drawable)
        } else {
            viewBinding.imageView.visibility = View.GONE
        }
    }

    fun setImage(url: HttpUrl?) {
        viewBinding.imageView.visibility = View.VISIBLE
        val imageSize = resources.getDimensionPixelSize(R.dimen.avatar_size)
        // Remote avatars get a fixed avatar_size width, and the loaders below request that same
        // size.
        viewBinding.imageView.layoutParams = viewBinding.imageView.layoutParams.withFixedWidth(imageSize)
        if (url != null) {
            // URLs whose text contains this marker go to loadAdjustedImage with the size; other
            // URLs go to loadImage with an explicit square size. Both show the placeholder while
            // loading and on error or fallback.
            if (url.toString().contains("imgix")) {
                viewBinding.imageView.loadAdjustedImage(url, imageSize) {
                    // Avatar placeholder for the request
                    error(placeholderDrawable)
                    fallback(placeholderDrawable)
                    placeholder(placeholderDrawable)
                }
            } else {
                viewBinding.imageView.loadImage(url) {
                    size(imageSize, imageSize)
                    // Avatar placeholder for the request
                    error(placeholderDrawable)
                    fallback(placeholderDrawable)
                    placeholder(placeholderDrawable)
                }
            }
        } else {
            // A null URL shows the placeholder through setImage(Drawable), which sets the width
            // back to wrap-content.
            setImage(placeholderDrawable)
        }
    }

    fun setIcon(@DrawableRes iconRes: Int) {
        when (iconRes) {
            0 -> viewBinding.iconImageView.visibility = View.GONE
            else -> {
                viewBinding.iconImageView.visibility = View.VISIBLE
                viewBinding.iconImageView.setImageResource(iconRes)
            }
        }
    }

    fun setIcon(drawable: Drawable?) {
        viewBinding.iconImageView.setImageDrawable(drawable)
        // A null drawable hides the icon view instead of leaving an empty slot.
        viewBinding.iconImageView.isVisible = drawable != null
    }
    // endregion
}
