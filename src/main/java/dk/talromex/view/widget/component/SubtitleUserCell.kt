/*
 * A FrameLayout that inflates its own binding with a title, a subtitle, an avatar image, a
 * trailing icon, a rating and a superuser badge. Kotlin runs property initializers and the init
 * block in declaration order, so the placeholder and binding exist before init touches any view.
 * Init either applies XML attributes or defaults, and both paths go through setup, which resets
 * every part in a fixed order. After that, the public setters change one part at a time. The image
 * overloads differ: a resource or drawable uses wrap-content width, while a URL gets the fixed
 * avatar width and falls back to the placeholder.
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

import dk.talromex.ResourceIds
import dk.talromex.components.R
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawable
import dk.talromex.databinding.ComponentSubtitleUserCellBinding
import dk.talromex.utils.ImageHelper.loadAdjustedImage
import dk.talromex.utils.ImageHelper.loadImage
import dk.talromex.utils.extensions.color
import dk.talromex.utils.extensions.getSelectableDrawable
import dk.talromex.utils.extensions.withFixedWidth
import dk.talromex.utils.extensions.withWrapContent
import dk.talromex.view.widget.image.RoundedCornersImageView

import okhttp3.HttpUrl

/**
 * Cell with title, subtitle and avatar.
 */
class SubtitleUserCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Built once per cell and reused for every URL load (error, fallback and placeholder) and as
     * the image when the URL is null.
     */
    private val placeholderDrawable: Drawable = Assets.Avatar.Rounded.w48.getDrawable(context)
    /**
     * Attaching to this layout makes the inflated views direct children of the cell, so there is
     * no extra container.
     */
    private val viewBinding = ComponentSubtitleUserCellBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        foreground = getSelectableDrawable(context)

        // A null attrs means the cell was built from code, so no styled attributes are read.
        if (attrs != null) {
            parseAttributes(attrs)
        } else {
            setDefaultAttributes()
        }
    }

    /**
     * Exposes the trailing icon view so callers can anchor a popup menu at it.
     */
    val popupMenuAnchorView: View
        get() = viewBinding.iconImageView

    fun setImage(@DrawableRes imageRes: Int) {
        // A resource id of 0 means no image, so the view is hidden with DEFAULT_IMAGE_VISIBILITY
        // rather than cleared.
        if (imageRes == 0) {
            viewBinding.imageView.visibility = DEFAULT_IMAGE_VISIBILITY
        } else {
            viewBinding.imageView.visibility = VISIBLE
            // Wrap-content undoes any fixed width left by the URL overload.
            viewBinding.imageView.layoutParams = viewBinding.imageView.layoutParams.withWrapContent()
            viewBinding.imageView.setImageResource(imageRes)
        }
    }

    fun setImage(drawable: Drawable?) {
        if (drawable == null) {
            viewBinding.imageView.visibility = DEFAULT_IMAGE_VISIBILITY
        } else {
            viewBinding.imageView.visibility = VISIBLE
            viewBinding.imageView.layoutParams = viewBinding.imageView.layoutParams.withWrapContent()
            viewBinding.imageView.setImageDrawable(drawable)
        }
    }

    /**
     * The view is shown and sized to the avatar width before loading. A null URL goes to the
     * drawable overload, which switches the width back to wrap-content.
     */
    fun setImage(url: HttpUrl?) {
        viewBinding.imageView.visibility = VISIBLE
        val avatarSize = resources.getDimensionPixelSize(ResourceIds.dimen.avatar_size)
        viewBinding.imageView.apply {
            layoutParams = layoutParams.withFixedWidth(avatarSize)
        }
        if (url != null) {
            // Decided by a plain substring check on the URL text. Matching URLs go through
            // loadAdjustedImage with a forced width, and all others are loaded at avatarSize by
            // avatarSize.
            if (url.toString().contains("imgix")) {
                viewBinding.imageView.loadAdjustedImage(
                    baseImgixUrl = url,
                    forceWidth = avatarSize
                ) {
                    error(placeholderDrawable)
                    fallback(placeholderDrawable)
                    placeholder(placeholderDrawable)
                }
            } else {
                viewBinding.imageView.loadImage(url) {
                    size(avatarSize, avatarSize)
                    error(placeholderDrawable)
                    fallback(placeholderDrawable)
                    placeholder(placeholderDrawable)
                }
            }
        } else {
            setImage(placeholderDrawable)
        }
    }

    fun setIcon(@DrawableRes iconRes: Int) {
        // An id of 0 hides the icon, mirroring setImage.
        if (iconRes == 0) {
            viewBinding.iconImageView.visibility = DEFAULT_ICON_VISIBILITY
        } else {
            viewBinding.iconImageView.visibility = VISIBLE
            viewBinding.iconImageView.setImageResource(iconRes)
        }
    }

    /**
     * The drawable is set before visibility, so a null both clears and hides the icon.
     */
    fun setIcon(drawable: Drawable?) {
        viewBinding.iconImageView.setImageDrawable(drawable)
        viewBinding.iconImageView.visibility = if (drawable != null) VISIBLE else DEFAULT_ICON_VISIBILITY
    }

    /**
     * Stars are always passed on, but a rating equal to DEFAULT_RATING (0) hides the whole rating
     * view.
     */
    fun setRating(rating: Int) {
        viewBinding.ratingsView.setStars(rating)
        viewBinding.ratingsView.visibility = if (rating == DEFAULT_RATING) GONE else VISIBLE
    }

    fun setSubtitle(text: CharSequence?) {
        viewBinding.subtitle.text = text
    }

    fun setSubtitleSingleLine(enabled: Boolean) {
        viewBinding.subtitle.isSingleLine = enabled
        // Turning single-line off also clears the ellipsis, so the subtitle wraps in full.
        viewBinding.subtitle.ellipsize = if (enabled) TextUtils.TruncateAt.END else null
    }

    fun setSuperUser(superUser: Boolean) {
        viewBinding.superuserImageView.visibility = if (superUser) VISIBLE else GONE
    }

    fun setTitle(text: CharSequence?) {
        viewBinding.titleTextView.text = text
    }

    private fun parseAttributes(attrs: AttributeSet) {
        // Missing icon or image attributes read as 0, which setIcon and setImage treat as hidden.
        // recycle runs after setup because the TypedArray is still read inside the call.
        context.obtainStyledAttributes(attrs, ResourceIds.styleable.SubtitleUserCell).apply {
            setup(
                title = getString(ResourceIds.styleable.SubtitleUserCell_title),
                subtitle = getString(ResourceIds.styleable.SubtitleUserCell_subtitle),
                icon = getResourceId(ResourceIds.styleable.SubtitleUserCell_icon, 0),
                image = getResourceId(ResourceIds.styleable.SubtitleUserCell_image, 0),
                subtitleSingleLine = getBoolean(ResourceIds.styleable.SubtitleUserCell_subtitleSingleLine, false)
            )
            recycle()
        }
    }

    private fun setDefaultAttributes() {
        // Icon and image default to 0 in setup, so both end up GONE.
        setup(title = DEFAULT_TITLE, subtitle = DEFAULT_SUBTITLE, subtitleSingleLine = DEFAULT_SUBTITLE_SINGLELINE)
        viewBinding.imageView.visibility = DEFAULT_IMAGE_VISIBILITY
        viewBinding.iconImageView.visibility = DEFAULT_ICON_VISIBILITY
    }

    private fun setImageMode(imageMode: RoundedCornersImageView.ImageMode) {
        viewBinding.imageView.mode = imageMode
    }

    private fun setSubtitleColor(@ColorRes colorRes: Int) {
        viewBinding.subtitle.setTextColor(color(colorRes))
    }

    private fun setTitleColor(@ColorRes colorRes: Int) {
        viewBinding.titleTextView.setTextColor(color(colorRes))
    }

    private fun setTitleSingleLine(enabled: Boolean) {
        viewBinding.titleTextView.isSingleLine = enabled
        viewBinding.titleTextView.ellipsize = if (enabled) TextUtils.TruncateAt.END else null
    }

    /**
     * Every part is overwritten here, so calling it after other setters discards their values. The
     * image becomes circled, the title single-line and the rating hidden.
     */
    private fun setup(
        title: String?,
        subtitle: String?,
        @DrawableRes icon: Int = 0,
        @DrawableRes image: Int = 0,
        subtitleSingleLine: Boolean = DEFAULT_SUBTITLE_SINGLELINE
    ) {
        setIcon(icon)
        setImage(image)
        setImageMode(RoundedCornersImageView.ImageMode.Circled)
        setTitle(title)
        setTitleColor(DEFAULT_TITLE_COLOR)
        setTitleSingleLine(DEFAULT_TITLE_SINGLELINE)
        setSubtitle(subtitle)
        setSubtitleColor(DEFAULT_SUBTITLE_COLOR)
        setSubtitleSingleLine(subtitleSingleLine)
        setRating(DEFAULT_RATING)
    }

    companion object {
        /**
         * Because the rating defaults to 0, a newly set-up cell shows no stars until setRating
         * gets a nonzero value.
         */
        const val DEFAULT_RATING = 0
        @ColorRes
        val DEFAULT_TITLE_COLOR = R.color.gc_form_value
        val DEFAULT_TITLE: String? = null
        const val DEFAULT_TITLE_SINGLELINE = true
        @ColorRes
        val DEFAULT_SUBTITLE_COLOR = R.color.gc_form_label
        val DEFAULT_SUBTITLE: String? = null
        const val DEFAULT_SUBTITLE_SINGLELINE = false
        const val DEFAULT_IMAGE_VISIBILITY = View.GONE
        const val DEFAULT_ICON_VISIBILITY = View.GONE
    }
}
