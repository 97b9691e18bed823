/*
 * A list-row view that shows a title, a subtitle, an optional image and a text pill on the right,
 * filled in from XML attributes or from defaults when it is built. Building runs init, then
 * parseAttributes and setup (or setDefaultAttributes), which call the same public setters that
 * callers use later. Each setter that can show or hide the title, subtitle, pill or image ends by
 * calling refreshPaddings, so the container padding always follows the most recent state. The
 * click and long-click overrides add or remove a selectable foreground as listeners come and go.
 */
package dk.talromex.view.widget.component

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import coil.request.ImageRequest

import dk.talromex.R
import dk.talromex.components.assets.withTintColor
import dk.talromex.databinding.ComponentBasePillCellBinding
import dk.talromex.utils.ImageHelper.loadImage
import dk.talromex.utils.extensions.color
import dk.talromex.utils.extensions.getSelectableDrawable
import dk.talromex.utils.extensions.withFixedSize
import dk.talromex.utils.extensions.withWrapContent
import dk.talromex.view.widget.component.color.SubtitleColor
import dk.talromex.view.widget.component.color.TitleColor
import dk.talromex.view.widget.image.RoundedCornersImageView

import java.io.File

import okhttp3.HttpUrl

class BasePillCell @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_IMAGE_VISIBILITY = View.GONE
        const val DEFAULT_TITLE_SINGLELINE = false
        const val DEFAULT_SUBTITLE_SINGLELINE = false

        /**
         * Sentinel meaning "no tint requested", checked in setup and parseAttributes to decide
         * whether to wrap the drawable with a tint.
         */
        const val NO_TINT_COLOR = -1

        val DEFAULT_TITLE_COLOR = TitleColor.GRAY_100
        val DEFAULT_SUBTITLE_COLOR = SubtitleColor.GRAY_70

        val DEFAULT_TITLE: String? = null
        val DEFAULT_SUBTITLE: String? = null
        val DEFAULT_RIGHT: String? = null
    }

    private var viewBinding: ComponentBasePillCellBinding

    /**
     * Inflation must come first, because the binding and every setter below read the inflated
     * children.
     */
    init {
        inflate(context, R.layout.component_base_pill_cell, this)
        // inflate with this as root adds the layout's root as a child, so it is bound from the
        // first child slot.
        viewBinding = ComponentBasePillCellBinding.bind(getChildAt(0))
        if (attrs != null) {
            parseAttributes(attrs)
        } else {
            setDefaultAttributes()
        }

        // Passing null runs the overrides below, which clear the foreground and set isClickable
        // and isLongClickable to false, so a new cell shows no ripple until a listener is
        // attached.
        setOnClickListener(null)
        setOnLongClickListener(null)
    }

    /**
     * These are getters with no backing field, so init can use them even though they are declared
     * after it.
     */
    private val defaultImageMode: RoundedCornersImageView.ImageMode
        get() = RoundedCornersImageView.ImageMode.Raw

    private val imageAlignment: ImageAlignment
        get() = ImageAlignment.MIDDLE

    private fun parseAttributes(attrs: AttributeSet) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.BasePillCell)

        val titleString = attributes.getString(R.styleable.BasePillCell_title)
        // getOrElse guards the enum lookup, so an attribute index past the last TitleColor entry
        // falls back to DEFAULT_TITLE_COLOR.
        val titleColor =
            TitleColor.values().getOrElse(attributes.getInt(R.styleable.BasePillCell_titleColor,
                DEFAULT_TITLE_COLOR.ordinal)) { DEFAULT_TITLE_COLOR }
        val titleSingleLine =
            attributes.getBoolean(R.styleable.BasePillCell_titleSingleLine, false)
        val subtitle = attributes.getString(R.styleable.BasePillCell_subtitle)
        val subtitleColor = SubtitleColor.values().getOrElse(
            attributes.getInt(R.styleable.BasePillCell_subtitleColor,
                DEFAULT_SUBTITLE_COLOR.ordinal)) { DEFAULT_SUBTITLE_COLOR }
        val subtitleSingleLine =
            attributes.getBoolean(R.styleable.BasePillCell_subtitleSingleLine, false)
        // 0 means no image is given; setup then hides the image view.
        val imageRes = attributes.getResourceId(R.styleable.BasePillCell_image, 0)
        val imageMode = attributes.getInt(
            R.styleable.BasePillCell_imageMode, defaultImageMode.ordinal
        ).let {
            RoundedCornersImageView.ImageMode.values()[it]
        }
        // When the attribute is absent this yields NO_TINT_COLOR, so setup loads the resource
        // without a tint.
        val imageTintColor =
            attributes.getColor(R.styleable.BasePillCell_imageTintColor, NO_TINT_COLOR)
        val right = attributes.getString(R.styleable.BasePillCell_right)

        setup(
            title = titleString,
            titleColor = titleColor,
            titleSingleLine = titleSingleLine,
            subtitle = subtitle,
            subtitleColor = subtitleColor,
            subtitleSingleLine = subtitleSingleLine,
            image = imageRes,
            imageMode = imageMode,
            imageTintColor = imageTintColor,
            right = right
        )

        // Opaque white has the same value as NO_TINT_COLOR, so an explicitly given white tint is
        // applied here.
        if (imageRes != 0 && imageTintColor == NO_TINT_COLOR &&
            attributes.hasValue(R.styleable.BasePillCell_imageTintColor)
        ) {
            // This runs after setup has already shown the untinted resource and replaces it with
            // the tinted drawable; requireNotNull throws if the resource cannot be loaded.
            setImage(requireNotNull(ContextCompat.getDrawable(context, imageRes))
                .withTintColor(imageTintColor))
        }

        // Recycled only after hasValue above, because the array must not be read once it has been
        // recycled.
        attributes.recycle()
    }

    /**
     * Vertical padding is gc_spacing2 by default and gc_spacing3 when the title or subtitle is
     * blank or the image is visible; horizontal padding is always gc_spacing4. For example, with
     * title "A", subtitle "B" and no image, the result is gc_spacing2; with title only, it is
     * gc_spacing3.
     */
    private fun refreshPaddings() {
        var verticalPadding = resources.getDimensionPixelSize(dk.talromex.components.R.dimen.gc_spacing2)
        val bigVerticalPadding = resources.getDimensionPixelSize(dk.talromex.components.R.dimen.gc_spacing3)
        val horizontalPadding = resources.getDimensionPixelSize(dk.talromex.components.R.dimen.gc_spacing4)

        // The check reads the TextViews' current text rather than their visibility, so text
        // containing only whitespace counts as blank.
        if (viewBinding.title.text.isNullOrBlank() || viewBinding.subtitle.text.isNullOrBlank() ||
            viewBinding.image.visibility == View.VISIBLE
        ) {
            verticalPadding = bigVerticalPadding
        }

        viewBinding.mainContainer.setPadding(
            horizontalPadding, verticalPadding, horizontalPadding, verticalPadding
        )
    }

    /**
     * Used when there are no XML attributes: null texts hide the title, subtitle and pill, and the
     * image is set straight to its default visibility.
     */
    private fun setDefaultAttributes() {
        setTitle(DEFAULT_TITLE)
        setSubtitle(DEFAULT_SUBTITLE)
        setRight(DEFAULT_RIGHT)
        viewBinding.image.visibility = DEFAULT_IMAGE_VISIBILITY
        setImageMode(defaultImageMode)
        setTitleColor(DEFAULT_TITLE_COLOR)
        setSubtitleColor(DEFAULT_SUBTITLE_COLOR)
        setTitleSingleLine(DEFAULT_TITLE_SINGLELINE)
        setSubtitleSingleLine(DEFAULT_SUBTITLE_SINGLELINE)
        setupImageAlignment()
    }

    /**
     * Only ConstraintLayout params carry verticalBias; with any other params, nothing changes.
     * MIDDLE centres the image vertically and clears its top margin.
     */
    private fun setupImageAlignment() = when (val lp =
        viewBinding.image.layoutParams) {
        is ConstraintLayout.LayoutParams -> {
            when (imageAlignment) {
                ImageAlignment.MIDDLE -> {
                    lp.verticalBias = 0.5f
                    lp.topMargin = 0
                }
                ImageAlignment.TOP -> {
                    lp.verticalBias = 0f
                    if (viewBinding.mainContainer.paddingTop == resources.getDimensionPixelSize(dk.talromex.components.R.dimen.gc_spacing3)) {
                        lp.topMargin = resources.getDimension(dk.talromex.components.R.dimen.gc_spacing1).toInt()
                    } else {
                        lp.topMargin = 0
                    }
                }
            }
            // Reassigning the params makes the view request a new layout so the changed bias and
            // margin take effect.
            viewBinding.image.layoutParams = lp
        }
        else -> {
            // NOOP
        }
    }

    /**
     * Texts are set first, then the image, then the line, mode and colour settings. Each text and
     * image setter refreshes the padding.
     */
    private fun setup(
        title: String?,
        titleColor: TitleColor = DEFAULT_TITLE_COLOR,
        titleSingleLine: Boolean = DEFAULT_TITLE_SINGLELINE,
        subtitle: String?,
        subtitleColor: SubtitleColor = DEFAULT_SUBTITLE_COLOR,
        subtitleSingleLine: Boolean = DEFAULT_SUBTITLE_SINGLELINE,
        @DrawableRes image: Int = 0,
        imageMode: RoundedCornersImageView.ImageMode,
        @ColorInt imageTintColor: Int = NO_TINT_COLOR,
        right: String?,
    ) {
        this.setTitle(title)
        this.setSubtitle(subtitle)
        this.setRight(right)
        // A tinted drawable is built only when both a resource and a real tint are given.
        // Otherwise setImage(Int) runs, which hides the image when the resource is 0.
        if (image != 0 && imageTintColor != NO_TINT_COLOR) {
            this.setImage(requireNotNull(ContextCompat.getDrawable(context, image))
                .withTintColor(imageTintColor))
        } else {
            this.setImage(image)
        }
        this.setTitleSingleLine(titleSingleLine)
        this.setSubtitleSingleLine(subtitleSingleLine)
        this.setImageMode(imageMode)
        this.setupImageAlignment()
        this.setTitleColor(titleColor)
        this.setSubtitleColor(subtitleColor)
    }

    //region Set image

    fun setImage(imageFile: File, configureImageRequestBuilder: ((ImageRequest.Builder) -> Unit)? = null) =
        viewBinding.image.apply {
            // The view is made visible and sized to its content before loading starts. The padding
            // is refreshed because a visible image switches to the larger vertical padding. The
            // expression body returns whatever loadImage returns.
            visibility = VISIBLE
            layoutParams = layoutParams.withWrapContent()
            refreshPaddings()
        }.let { it.loadImage(imageFile, configureImageRequestBuilder) }

    /**
     * Same steps as the File variant, with the image loaded from a URL.
     */
    fun setImage(imageUrl: HttpUrl, configureImageRequestBuilder: ((ImageRequest.Builder) -> Unit)? = null) =
            viewBinding.image.apply {
                visibility = VISIBLE
                layoutParams = layoutParams.withWrapContent()
                refreshPaddings()
            }.let { it.loadImage(imageUrl, configureImageRequestBuilder) }

    fun setImage(bitmap: Bitmap) {
        viewBinding.image.apply {
            visibility = VISIBLE
            layoutParams = layoutParams.withWrapContent()
            setImageBitmap(bitmap)
            refreshPaddings()
        }
    }

    /**
     * The view is fixed to the fallback's intrinsic size, and the request decodes at that size.
     * The fallback is used as placeholder, error and null-data image in Coil, so something always
     * fills the same box, even for a null url.
     */
    fun setImage(url: HttpUrl?, fallback: Drawable) {
        viewBinding.image.apply {
            visibility = VISIBLE
            layoutParams = layoutParams.withFixedSize(
                    fixedWidth = fallback.intrinsicWidth,
                    fixedHeight = fallback.intrinsicHeight
            )
        }.let { target ->
            target.loadImage(url) {
                size(fallback.intrinsicWidth, fallback.intrinsicHeight)
                placeholder(fallback)
                error(fallback)
                this.fallback(fallback)
            }
        }
        // This is called once, after loading has started, since the view is visible in every case.
        refreshPaddings()
    }

    fun setImage(@DrawableRes imageRes: Int) {
        // A resource of 0 hides the image instead of loading it. The padding is refreshed in both
        // branches.
        when (imageRes != 0) {
            true -> {
                viewBinding.image.apply {
                    visibility = VISIBLE
                    layoutParams = layoutParams.withWrapContent()
                    setImageResource(imageRes)
                }
            }
            false -> viewBinding.image.visibility = GONE
        }
        refreshPaddings()
    }

    fun setImage(drawable: Drawable?) {
        // A null drawable hides the image, just as resource 0 does above.
        when (drawable != null) {
            true -> viewBinding.image.apply {
                visibility = VISIBLE
                layoutParams = layoutParams.withWrapContent()
                setImageDrawable(drawable)
            }
            false -> viewBinding.image.visibility = GONE
        }
        refreshPaddings()
    }

    fun setImageMode(imageMode: RoundedCornersImageView.ImageMode) {
        viewBinding.image.mode = imageMode
    }

    //endregion Set image

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        // A foreground is shown if there is a click listener or, from API 30 (where
        // hasOnLongClickListeners exists), a long-click listener.
        foreground = if (hasOnClickListeners() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && hasOnLongClickListeners())) {
            context.getSelectableDrawable()
        } else {
            null
        }
        // super.setOnClickListener only ever turns clickable on, so this line is what turns it off
        // when the listener is cleared.
        isClickable = l != null
    }

    override fun setOnLongClickListener(l: OnLongClickListener?) {
        super.setOnLongClickListener(l)
        // Here the new listener l is checked directly, so no API level check is needed.
        foreground = if (hasOnClickListeners() || l != null) {
            context.getSelectableDrawable()
        } else {
            null
        }
        isLongClickable = l != null
    }

    fun setRight(text: CharSequence?) {
        viewBinding.pill.text = text
        // Visibility is decided from the text read back from the view, so null, empty and
        // whitespace-only text all hide the pill.
        viewBinding.pill.visibility = if (viewBinding.pill.text.isNullOrBlank()) View.GONE else View.VISIBLE
        refreshPaddings()
    }

    fun setSubtitle(text: CharSequence?) {
        viewBinding.subtitle.text = text
        // Same rule as the pill: blank text hides the subtitle.
        viewBinding.subtitle.visibility =
            if (viewBinding.subtitle.text.isNullOrBlank()) View.GONE else View.VISIBLE
        refreshPaddings()
    }

    fun setSubtitleColor(subtitleColor: SubtitleColor) {
        viewBinding.subtitle.setTextColor(color(subtitleColor.toColorRes()))
    }

    fun setSubtitleSingleLine(enabled: Boolean) {
        viewBinding.subtitle.run {
            isSingleLine = enabled
            // Ellipsizing only applies to a single line; turning it off clears ellipsize so
            // wrapped text is not cut.
            ellipsize = if (enabled) TextUtils.TruncateAt.END else null
        }
    }

    fun setTitle(text: CharSequence?) {
        viewBinding.title.text = text
        // A blank title is hidden, and refreshPaddings then switches to the larger vertical
        // padding.
        viewBinding.title.visibility =
            if (viewBinding.title.text.isNullOrBlank()) View.GONE else View.VISIBLE
        refreshPaddings()
    }

    fun setTitleColor(titleColor: TitleColor) {
        viewBinding.title.setTextColor(color(titleColor.toColorRes()))
    }

    fun setTitleSingleLine(enabled: Boolean) {
        viewBinding.title.run {
            isSingleLine = enabled
            // Mirrors setSubtitleSingleLine: end ellipsis only while the title is limited to a
            // single line.
            ellipsize = if (enabled) TextUtils.TruncateAt.END else null
        }
    }

    private enum class ImageAlignment {
        MIDDLE, TOP
    }
}
