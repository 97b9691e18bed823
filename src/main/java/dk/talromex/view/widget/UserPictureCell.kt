/*
 * A list-row view that shows an optional picture, a title, an optional subtitle, an optional
 * trailing icon and a loading overlay, all inside one inflated view binding. Construction reads
 * the XML attributes when an AttributeSet is given. Otherwise it applies the same defaults through
 * the public setters, then passes a null click listener so no selectable foreground is shown.
 * Every setter that changes the picture's visibility or the subtitle text ends with
 * refreshPaddings, so the container's vertical padding tracks the current picture and subtitle
 * state. Loading pictures from files and URLs goes through ImageHelper extension functions on the
 * image view.
 */
package dk.talromex.view.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import coil.request.ImageRequest
import dk.talromex.R
import dk.talromex.components.assets.withTintColor
import dk.talromex.databinding.ViewUserPictureCellBinding
import dk.talromex.utils.ImageHelper
import dk.talromex.utils.extensions.color
import dk.talromex.utils.extensions.getSelectableDrawable
import dk.talromex.view.widget.image.RoundedCornersImageView.ImageMode
import okhttp3.HttpUrl
import java.io.File

class UserPictureCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Defaults shared by parseAttributes, where they are the attribute fallbacks, and by
         * setDefaultAttributes.
         */
        private val DEFAULT_IMAGE_MODE = ImageMode.Circled
        private const val DEFAULT_IMAGE_RES_ID = 0
        private val DEFAULT_TITLE: String? = null
        private val DEFAULT_TITLE_COLOR_RES_ID = R.color.gm_gray100
        private val DEFAULT_SUBTITLE: String? = null
        private val DEFAULT_SUBTITLE_COLOR_RES_ID = dk.talromex.components.R.color.gc_form_label
        private const val DEFAULT_ICON_RES_ID = 0
        private const val DEFAULT_TITLE_SINGLELINE = false
        private const val DEFAULT_SUBTITLE_SINGLELINE = false
        private const val DEFAULT_LOADING = false
        /**
         * As an ARGB int, -1 is opaque white, so whether a tint was given is decided with hasValue
         * rather than by comparing against this value.
         */
        private const val NO_TINT_COLOR = -1
        /**
         * Matched as a substring of the whole URL text in setImageUrl to choose the width-adjusted
         * loader.
         */
        private const val IMGIX_URL_STRING = "imgix"
    }

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * FrameLayout. It is declared above init, so it already exists when init calls the setters.
     */
    private val viewBinding = ViewUserPictureCellBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        if (attrs != null) {
            parseAttributes(attrs)
        } else {
            setDefaultAttributes()
        }
        // Routed through the override below, so with a null listener the foreground is cleared.
        setOnClickListener(null)
    }

    /**
     * Visibility is read back from the resolved text, so a resource that resolves to blank hides
     * the subtitle, then the padding is recomputed.
     */
    fun setSubtitle(@StringRes text: Int) {
        viewBinding.subtitle.setText(text)
        viewBinding.subtitle.isVisible = !viewBinding.subtitle.text.isNullOrBlank()
        refreshPaddings()
    }

    /**
     * Unlike the subtitle setters, the title setters change neither visibility nor padding; a null
     * title just empties the text.
     */
    fun setTitle(@StringRes text: Int) {
        viewBinding.title.setText(text)
    }

    fun setTitle(text: CharSequence?) {
        viewBinding.title.text = text
    }

    fun setSubtitle(text: CharSequence?) {
        viewBinding.subtitle.text = text
        viewBinding.subtitle.isVisible = !viewBinding.subtitle.text.isNullOrBlank()
        refreshPaddings()
    }

    /**
     * All values come from one TypedArray, which is recycled at the end. Each value is applied
     * through the same public setters used at runtime.
     */
    private fun parseAttributes(attrs: AttributeSet) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.UserPictureCell)

        val imageModeId = ta.getInt(
            R.styleable.UserPictureCell_imageMode,
            DEFAULT_IMAGE_MODE.ordinal
        )

        // The stored int is used as an index into ImageMode.values(), so the XML enum values must
        // follow ImageMode's declaration order; an out-of-range value throws.
        setImageMode(ImageMode.values()[imageModeId])

        val imageResId = ta.getResourceId(
            R.styleable.UserPictureCell_image,
            DEFAULT_IMAGE_RES_ID
        )
        val imageTintColor = ta.getColor(
            R.styleable.UserPictureCell_imageTintColor,
            NO_TINT_COLOR
        )

        // A zero resource id or a missing tint colour skips tinting; a zero id hides the image.
        if (imageResId == DEFAULT_IMAGE_RES_ID || !ta.hasValue(R.styleable.UserPictureCell_imageTintColor)) {
            setImageResource(imageResId)
        } else {
            // A resource id that yields no drawable fails here with IllegalArgumentException
            // instead of silently showing nothing.
            val drawable = requireNotNull(ContextCompat.getDrawable(context, imageResId))
            setImageDrawable(drawable.withTintColor(imageTintColor))
        }

        setTitle(ta.getString(R.styleable.UserPictureCell_title))
        setTitleColor(
            ta.getColor(
                R.styleable.UserPictureCell_userPictureCellTitleColor,
                color(DEFAULT_TITLE_COLOR_RES_ID)
            )
        )
        setTitleSingleLine(
            ta.getBoolean(
                R.styleable.UserPictureCell_titleSingleLine,
                DEFAULT_TITLE_SINGLELINE
            )
        )
        setSubtitle(ta.getString(R.styleable.UserPictureCell_subtitle))
        setSubtitleColor(
            ta.getColor(
                R.styleable.UserPictureCell_userPictureCellSubtitleColor,
                color(DEFAULT_SUBTITLE_COLOR_RES_ID)
            )
        )
        setSubtitleSingleLine(
            ta.getBoolean(
                R.styleable.UserPictureCell_subtitleSingleLine,
                DEFAULT_SUBTITLE_SINGLELINE
            )
        )

        val iconResId = ta.getResourceId(
            R.styleable.UserPictureCell_icon,
            DEFAULT_ICON_RES_ID
        )
        val iconTintColor = ta.getColor(
            R.styleable.UserPictureCell_iconTintColor,
            NO_TINT_COLOR
        )

        // Same rule as the image: no id or no tint falls back to setIconResource, which hides the
        // icon when the id is zero.
        if (iconResId == DEFAULT_ICON_RES_ID || !ta.hasValue(R.styleable.UserPictureCell_iconTintColor)) {
            setIconResource(iconResId)
        } else {
            val drawable = requireNotNull(ContextCompat.getDrawable(context, iconResId))
            setIconDrawable(drawable.withTintColor(iconTintColor))
        }

        // Always starts with the overlay hidden; no attribute controls loading.
        setLoading(DEFAULT_LOADING)

        ta.recycle()
    }

    // A subtitle without an image gets the smaller vertical padding.
    private fun refreshPaddings() {
        // Example: subtitle "Online" with the picture hidden gives gc_spacing2 top and bottom. A
        // visible picture or a blank subtitle gives gc_spacing3. Horizontal padding is always
        // reset to 0.
        val subtitlePadding = resources.getDimensionPixelSize(dk.talromex.components.R.dimen.gc_spacing2)
        val defaultPadding = resources.getDimensionPixelSize(dk.talromex.components.R.dimen.gc_spacing3)
        val padding = if (viewBinding.subtitle.text.isNullOrBlank() || viewBinding.image.isVisible) {
            defaultPadding
        } else {
            subtitlePadding
        }
        viewBinding.mainContainer.setPadding(0, padding, 0, padding)
    }

    private fun setDefaultAttributes() {
        setImageMode(DEFAULT_IMAGE_MODE)
        setImageDrawable(null)
        setTitle(DEFAULT_TITLE)
        setTitleColor(color(DEFAULT_TITLE_COLOR_RES_ID))
        setTitleSingleLine(DEFAULT_TITLE_SINGLELINE)
        setSubtitle(DEFAULT_SUBTITLE)
        setSubtitleColor(color(DEFAULT_SUBTITLE_COLOR_RES_ID))
        setSubtitleSingleLine(DEFAULT_SUBTITLE_SINGLELINE)
        setIconResource(DEFAULT_ICON_RES_ID)
        setLoading(DEFAULT_LOADING)
    }

    /**
     * Returns the trailing icon view even while it is hidden.
     */
    val popupMenuAnchorView: View
        get() = viewBinding.icon

    fun setIconDrawable(drawable: Drawable?) {
        // A null drawable hides the icon; any drawable shows it.
        viewBinding.icon.isVisible = drawable != null
        viewBinding.icon.setImageDrawable(drawable)
    }

    fun setIconResource(resId: Int) {
        viewBinding.icon.isVisible = resId != 0
        viewBinding.icon.setImageResource(resId)
    }

    /**
     * Only the background changes; visibility and padding stay as they are.
     */
    fun setImageBackgroundResource(drawableRes: Int) {
        viewBinding.image.setBackgroundResource(drawableRes)
    }

    fun setImageDrawable(imageDrawable: Drawable?) {
        viewBinding.image.isVisible = imageDrawable != null
        viewBinding.image.setImageDrawable(imageDrawable)
        refreshPaddings()
    }

    /**
     * A non-null path makes the picture visible at once, before the load finishes. This method
     * does not check that the file exists.
     */
    fun setImageFilePath(imageFilePath: String?) {
        if (imageFilePath != null) {
            with(ImageHelper) {
                viewBinding.image.loadImage(File(imageFilePath))
            }
            viewBinding.image.isVisible = true
        } else {
            viewBinding.image.isVisible = false
        }
        refreshPaddings()
    }

    /**
     * Only stored on the image view; nothing is reloaded here.
     */
    fun setImageMode(mode: ImageMode) {
        viewBinding.image.mode = mode
    }

    /**
     * Resource id 0 hides the picture, and padding is recomputed to match.
     */
    fun setImageResource(@DrawableRes resId: Int) {
        viewBinding.image.isVisible = resId != 0
        viewBinding.image.setImageResource(resId)
        refreshPaddings()
    }

    fun setImageScaleType(scaleType: ImageView.ScaleType) {
        viewBinding.image.scaleType = scaleType
    }

    /**
     * When the URL text contains "imgix", the rounded_corners_image_view_width dimension in pixels
     * goes to loadAdjustedImage; any other URL uses plain loadImage. The optional builder lambda
     * is forwarded unchanged either way. A null URL hides the picture.
     */
    fun setImageUrl(imageUrl: HttpUrl?, configureImageRequestBuilder: (ImageRequest.Builder.() -> Unit)? = null) {
        if (imageUrl != null) {
            if (imageUrl.toString().contains(IMGIX_URL_STRING)) {
                val width = resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_width)
                with(ImageHelper) {
                    viewBinding.image.loadAdjustedImage(
                        imageUrl,
                        width,
                        configureImageRequestBuilder = configureImageRequestBuilder
                    )
                }
            } else {
                with(ImageHelper) {
                    viewBinding.image.loadImage(
                        imageUrl,
                        configureImageRequestBuilder = configureImageRequestBuilder
                    )
                }
            }
            viewBinding.image.isVisible = true
        } else {
            viewBinding.image.isVisible = false
        }
        refreshPaddings()
    }

    /**
     * Only toggles the overlay's visibility; the other views are left as they are.
     */
    fun setLoading(enabled: Boolean) {
        viewBinding.loadingOverlay.isVisible = enabled
    }

    /**
     * A non-null listener gets the selectable foreground drawable, while null clears it because
     * run is skipped on null.
     */
    override fun setOnClickListener(onClickListener: OnClickListener?) {
        foreground = onClickListener?.run {
            context.getSelectableDrawable()
        }
        // The listener is still passed to the superclass, so the foreground change sits on top of
        // normal click handling.
        super.setOnClickListener(onClickListener)
    }

    fun setSubtitleColor(@ColorInt color: Int) {
        viewBinding.subtitle.setTextColor(color)
    }

    /**
     * Single-line mode truncates with an ellipsis at the end. Turning it off also clears the
     * ellipsize setting so longer text wraps instead.
     */
    fun setSubtitleSingleLine(enabled: Boolean) {
        viewBinding.subtitle.setSingleLine(enabled)
        viewBinding.subtitle.ellipsize = if (enabled) TextUtils.TruncateAt.END else null
    }

    fun setTitleColor(@ColorInt color: Int) {
        viewBinding.title.setTextColor(color)
    }

    /**
     * Same behaviour as setSubtitleSingleLine, applied to the title view.
     */
    fun setTitleSingleLine(enabled: Boolean) {
        viewBinding.title.setSingleLine(enabled)
        viewBinding.title.ellipsize = if (enabled) TextUtils.TruncateAt.END else null
    }
}
