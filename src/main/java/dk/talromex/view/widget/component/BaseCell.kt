package dk.talromex.view.widget.component

import coil.request.Disposable
import coil.request.ImageRequest

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import dk.talromex.components.R
import dk.talromex.components.assets.withTintColor
import dk.talromex.databinding.ComponentBaseCellBinding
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

/**
 * You can extend this view to make a cell that you can use in lists.
 *
 * ##Features##
 * -> **Setting a icon using [setIcon]**
 * If you like, you can add a icon to a cell using the [setIcon] function.
 *
 * -> **Setting a custom image using [setImage]**
 * You can also set a custom image using the [setImage] function.
 *
 * -> **Custom typing**
 * Using the function [setTitleStyle] in the code you can change the text appearance of the title.
 *
 * **Components in this component**
 *  - [android.widget.ImageView]
 *  - [android.widget.TextView]
 *  - [android.widget.TextView]
 *  - [android.widget.ImageView]
 * <!-- close list -->
 */
open class BaseCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * The image and icon start hidden unless an attribute or setter supplies content.
         */
        const val DEFAULT_ICON_VISIBILITY = View.GONE

        const val DEFAULT_IMAGE_VISIBILITY = View.GONE

        val DEFAULT_SUBTITLE: String? = null

        val DEFAULT_SUBTITLE_COLOR = SubtitleColor.GRAY_70

        const val DEFAULT_SUBTITLE_SINGLELINE = false

        val DEFAULT_TITLE: String? = null

        val DEFAULT_TITLE_COLOR = TitleColor.GRAY_100

        const val DEFAULT_TITLE_SINGLELINE = false

        /**
         * This is the sentinel for "no tint" in setup and in the XML tint attributes.
         */
        const val NO_TINT_COLOR = -1
    }

    protected lateinit var viewBinding: ComponentBaseCellBinding

    init {
        // The layout is inflated into this view as its first child, and the binding is created
        // from it on the next line, so this must run before anything touches viewBinding.
        // getLayoutId and linkViewBinding run from the constructor, so an override runs before the
        // subclass's own properties are initialized and must not read them.
        View.inflate(context, getLayoutId(), this)
        linkViewBinding()

        // Use the xml attributes if any, otherwise fall back to the defaults
        attrs?.let { parseAttributes(it) } ?: setDefaultAttributes()

        // Both listener setters are overridden, so calling them with null here sets the initial
        // foreground to null and sets clickable and long-clickable to false.
        setOnClickListener(null)
        setOnLongClickListener(null)
    }

    /**
     * This enum specify how the image should be aligned vertically if the image height is bigger than
     * the content. This is ignored if the image size matches the content height. But if the image is
     * bigger than the content then it does make a difference.
     *
     * It adjusts the vertical bias of the image.
     */
    protected enum class ImageAlignment {
        MIDDLE,
        TOP
    }

    /**
     * Function that sets the icon into the icon view
     * @param iconRes
     */
    open fun setIcon(@DrawableRes iconRes: Int) {
        // A resource id of 0 hides the icon instead of clearing it, so the previous image stays
        // set on the hidden view.
        if (iconRes != 0) {
            viewBinding.icon.visibility = VISIBLE
            viewBinding.icon.setImageResource(iconRes)
        } else {
            viewBinding.icon.visibility = GONE
        }
    }

    /**
     * Function that sets the icon into the icon view
     * @param drawable
     */
    open fun setIcon(drawable: Drawable?) {
        viewBinding.icon.apply {
            setImageDrawable(drawable)
            // Visibility follows the drawable, so passing null both clears and hides the icon.
            visibility = if (drawable != null) VISIBLE else GONE
        }
    }

    /**
     * Function that sets the downloaded image into the image view component. Notice this function only accepts the
     * downloaded image file.
     *
     * @param imageFile downloaded image file.
     * @param configureImageRequestBuilder potential image request builder configuration.
     */
    fun setImage(
        imageFile: File,
        configureImageRequestBuilder: (ImageRequest.Builder.() -> Unit)? = null
    ): Disposable {
        viewBinding.image.visibility = View.VISIBLE

        // Wrap content undoes any fixed size left by the URL-with-fallback overload, which sizes
        // the view to the fallback drawable.
        viewBinding.image.layoutParams = viewBinding.image.layoutParams.withWrapContent()

        // refreshPaddings reads the image visibility, so it must run after the visibility has
        // changed.
        refreshPaddings()
        // The returned result lets the caller track or cancel the load. Padding is already updated
        // before the image arrives.
        return viewBinding.image.loadImage(imageFile, configureImageRequestBuilder)
    }

    /**
     * Function that sets the URL into the image view component. Notice this function only accepts an
     * image URL.
     *
     * @param imageUrl a http URL to the image file.
     * @param configureImageRequestBuilder potential image request builder configuration.
     */
    fun setImage(
        imageUrl: HttpUrl,
        configureImageRequestBuilder: (ImageRequest.Builder.() -> Unit)? = null
    ): Disposable {
        viewBinding.image.visibility = View.VISIBLE

        viewBinding.image.layoutParams = viewBinding.image.layoutParams.withWrapContent()

        // Padding is refreshed before the load because visibility has already changed.
        refreshPaddings()
        return viewBinding.image.loadImage(imageUrl, configureImageRequestBuilder)
    }

    /**
     * Function that sets the bitmap into the image view component. Notice this does not apply any animation.
     *
     * @param bitmap the bitmap that should be applied to the image view.
     */
    fun setImage(bitmap: Bitmap) {
        viewBinding.image.visibility = View.VISIBLE

        viewBinding.image.layoutParams = viewBinding.image.layoutParams.withWrapContent()

        // Request to set the image
        viewBinding.image.setImageBitmap(bitmap)

        // This runs after visibility has been set, because refreshPaddings reads the image
        // visibility.
        refreshPaddings()
    }

    /**
     * Function that sets a drawable resource into the image view component. A resource id of 0 hides the image.
     *
     * @param imageRes resource id image to be shown
     */
    fun setImage(@DrawableRes imageRes: Int) {
        if (imageRes != 0) {
            viewBinding.image.visibility = View.VISIBLE

            viewBinding.image.layoutParams = viewBinding.image.layoutParams.withWrapContent()

            viewBinding.image.setImageResource(imageRes)
        } else {
            viewBinding.image.visibility = View.GONE
        }

        // This also runs when the image is hidden, so the padding can drop back to gc_spacing2
        // when the title and subtitle are both present.
        refreshPaddings()
    }

    /**
     * Function that sets a drawable into the image view component. A null drawable hides the image.
     *
     * @param drawable drawable image to be shown
     */
    fun setImage(drawable: Drawable?) {
        if (drawable != null) {
            viewBinding.image.visibility = View.VISIBLE

            viewBinding.image.layoutParams = viewBinding.image.layoutParams.withWrapContent()

            viewBinding.image.setImageDrawable(drawable)
        } else {
            viewBinding.image.visibility = View.GONE
        }

        // This is refreshed on both branches, because hiding the image can change the padding.
        refreshPaddings()
    }

    /**
     * Function that loads the image from the url into the image view component.
     *
     * @param url the image url to be loaded
     * @param fallback placeholder image drawable
     */
    fun setImage(url: HttpUrl?, fallback: Drawable) {
        // Setup the image view
        viewBinding.image.visibility = View.VISIBLE

        // Size the image view like the fallback drawable
        viewBinding.image.layoutParams =
            viewBinding.image.layoutParams.withFixedSize(
                fallback.intrinsicWidth,
                fallback.intrinsicHeight
            )

        // Request to set the image
        viewBinding.image.loadImage(url) {
            // Specify the image dimensions
            size(fallback.intrinsicWidth, fallback.intrinsicHeight)

            // Specify an icon to be used if the image download fails
            error(fallback)

            // Specify an icon to be used while loading the image
            placeholder(fallback)

            // Specify an icon to be used if no image url is provided
            this.fallback(fallback)
        }

        // The load is asynchronous, but the view is already visible, so padding is computed as if
        // the image were present.
        refreshPaddings()
    }

    /**
     * Add a proper padding when the image is visible
     */
    private fun refreshPaddings() {
        val verticalPadding2 = resources.getDimensionPixelSize(R.dimen.gc_spacing2)
        val verticalPadding3 = resources.getDimensionPixelSize(R.dimen.gc_spacing3)
        val horizontalPadding = resources.getDimensionPixelSize(R.dimen.gc_spacing4)
        // If the title and subtitle both have non-blank text and the image is not visible, the
        // cell uses gc_spacing2 top and bottom. In every other case, such as a missing subtitle or
        // any visible image, it uses gc_spacing3. Horizontal padding is always gc_spacing4.
        val verticalPadding: Int =
            if (viewBinding.title.text.isNullOrBlank() || viewBinding.subtitle.text.isNullOrBlank() || viewBinding.image.visibility == VISIBLE) {
                verticalPadding3
            } else
                verticalPadding2

        viewBinding.mainContainer.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }

    /**
     * Setup the image alignment inside the component View regarding the [getImageAlignment] function.
     */
    private fun setupImageAlignment() {
        // If the layout root is not a ConstraintLayout, the cast fails and alignment is silently
        // not applied.
        val imageViewParams = viewBinding.image.layoutParams as? ConstraintLayout.LayoutParams

        imageViewParams?.let {
            when (getImageAlignment()) {
                ImageAlignment.TOP -> {
                    it.verticalBias = 0f
                    // The top margin is chosen by comparing the current top padding to
                    // gc_spacing3, so it depends on refreshPaddings having run first. setup calls
                    // this after the text and image setters for that reason. A later change in
                    // padding does not update this margin.
                    if (viewBinding.mainContainer.paddingTop == resources.getDimensionPixelSize(R.dimen.gc_spacing3)) {
                        it.topMargin = resources.getDimension(R.dimen.gc_spacing1).toInt()
                    } else {
                        it.topMargin = 0
                    }
                }
                ImageAlignment.MIDDLE -> {
                    it.verticalBias = 0.5f
                    it.topMargin = 0
                }
            }

            viewBinding.image.layoutParams = it
        }
    }

    /**
     * Specify inside what type of image container the image should be put. Be aware of that it can modify the image.
     * This just sets the default image mode. It can be changed using the [setImageMode] function.
     */
    protected open fun getDefaultImageMode(): RoundedCornersImageView.ImageMode = RoundedCornersImageView.ImageMode.Raw

    /**
     * Specify how the image should be aligned vertically if the image height is bigger than the content.
     * This is ignored if the image size matches the content height. But if the image is bigger than
     * the content then it does make a difference.
     */
    protected open fun getImageAlignment(): ImageAlignment = ImageAlignment.MIDDLE

    /**
     * Get the component view layout id. You can override this to provide a custom layout.
     */
    @LayoutRes
    protected open fun getLayoutId(): Int {
        return dk.talromex.R.layout.component_base_cell
    }

    /**
     * The icon view is returned so popup menus anchor to the icon's position even when it is
     * hidden.
     */
    fun getPopupMenuAnchorView(): View = viewBinding.icon

    protected open fun linkViewBinding() {
        // This binds the root of the inflated layout. A custom getLayoutId layout must still
        // contain the views ComponentBaseCellBinding expects, or this override must be replaced.
        viewBinding = ComponentBaseCellBinding.bind(getChildAt(0))
    }

    /**
     * Read and extract the xml attributes if any
     * @param attrs the attributes of the xml tag that is using this view
     */
    protected open fun parseAttributes(attrs: AttributeSet) {
        val typedArray =
            context.obtainStyledAttributes(attrs, dk.talromex.R.styleable.BaseCell)
        // Title section
        val title = typedArray.getString(dk.talromex.R.styleable.BaseCell_title)
        val titleColor =
            typedArray.getInt(
                dk.talromex.R.styleable.BaseCell_titleColor,
                DEFAULT_TITLE_COLOR.ordinal
            ).let {
                // An ordinal outside the enum's range falls back to the default color instead of
                // throwing.
                if (it in 0..TitleColor.values().lastIndex)
                    TitleColor.values()[it]
                else
                    DEFAULT_TITLE_COLOR
            }
        val titleSingleLine =
            typedArray.getBoolean(
                dk.talromex.R.styleable.BaseCell_titleSingleLine,
                DEFAULT_TITLE_SINGLELINE
            )

        // Subtitle section
        val subtitle = typedArray.getString(dk.talromex.R.styleable.BaseCell_subtitle)
        val subtitleColor =
            typedArray.getInt(
                dk.talromex.R.styleable.BaseCell_subtitleColor,
                DEFAULT_SUBTITLE_COLOR.ordinal
            ).let {
                // An out-of-range ordinal falls back to the default subtitle color, the same as
                // for the title.
                if (it in 0..SubtitleColor.values().lastIndex)
                    SubtitleColor.values()[it]
                else
                    DEFAULT_SUBTITLE_COLOR
            }
        val subtitleSingleLine =
            typedArray.getBoolean(
                dk.talromex.R.styleable.BaseCell_subtitleSingleLine,
                DEFAULT_SUBTITLE_SINGLELINE
            )

        // Image section
        val image = typedArray.getResourceId(dk.talromex.R.styleable.BaseCell_image, 0)
        val imageMode =
            typedArray.getInt(
                dk.talromex.R.styleable.BaseCell_imageMode,
                getDefaultImageMode().ordinal
            ).let {
                // The value is used directly as an index into ImageMode, so the imageMode XML enum
                // values must match ImageMode ordinals in the same order.
                RoundedCornersImageView.ImageMode.values()[it]
            }
        // Opaque white resolves to -1, the same int as NO_TINT_COLOR; an explicit white tint is
        // applied after setup below.
        val imageTintColor = typedArray.getColor(dk.talromex.R.styleable.BaseCell_imageTintColor, NO_TINT_COLOR)

        // Icon section
        val icon = typedArray.getResourceId(dk.talromex.R.styleable.BaseCell_icon, 0)
        val iconTintColor = typedArray.getColor(dk.talromex.R.styleable.BaseCell_iconTintColor, NO_TINT_COLOR)

        // Setup the cell using the attributes
        setup(title, titleColor, titleSingleLine, subtitle, subtitleColor, subtitleSingleLine, image, imageMode, imageTintColor, icon, iconTintColor)
        if (image != 0 && imageTintColor == NO_TINT_COLOR && typedArray.hasValue(dk.talromex.R.styleable.BaseCell_imageTintColor)) {
            setImage(requireNotNull(ContextCompat.getDrawable(context, image)).withTintColor(imageTintColor))
        }
        if (icon != 0 && iconTintColor == NO_TINT_COLOR && typedArray.hasValue(dk.talromex.R.styleable.BaseCell_iconTintColor)) {
            setIcon(requireNotNull(ContextCompat.getDrawable(context, icon)).withTintColor(iconTintColor))
        }

        // All values have been copied out and applied above, so the typed array can be returned to
        // the pool here.
        typedArray.recycle()
    }

    /**
     * If no attributes are defined we do a default configuration
     */
    protected open fun setDefaultAttributes() {
        // setTitle and setSubtitle each refresh the padding. With both null, the padding becomes
        // gc_spacing3.
        setTitle(DEFAULT_TITLE)
        setSubtitle(DEFAULT_SUBTITLE)
        viewBinding.image.visibility = DEFAULT_IMAGE_VISIBILITY
        viewBinding.icon.visibility = DEFAULT_ICON_VISIBILITY
        setImageMode(getDefaultImageMode())

        setTitleColor(DEFAULT_TITLE_COLOR)
        setSubtitleColor(DEFAULT_SUBTITLE_COLOR)

        setTitleSingleLine(DEFAULT_TITLE_SINGLELINE)
        setSubtitleSingleLine(DEFAULT_SUBTITLE_SINGLELINE)

        // Alignment runs last so it sees the padding set by the calls above.
        setupImageAlignment()
    }

    /**
     * Change how the image should be treated. Check [RoundedCornersImageView.ImageMode] to know all the options that you have.
     */
    fun setImageMode(imageMode: RoundedCornersImageView.ImageMode) {
        viewBinding.image.mode = imageMode
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        // hasOnLongClickListeners exists only from API R onward. On older versions, a cell with
        // only a long-click listener loses its ripple here when the click listener is set to null.
        val hasClickListener = hasOnClickListeners() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && hasOnLongClickListeners())
        foreground = if (hasClickListener) context.getSelectableDrawable() else null
        // super.setOnClickListener makes the view clickable even for a null listener, so clickable
        // is set again to follow whether a listener was passed.
        isClickable = l != null
    }

    override fun setOnLongClickListener(l: OnLongClickListener?) {
        super.setOnLongClickListener(l)
        // The ripple stays if a click listener is still attached, so removing only the long-click
        // listener does not clear the foreground of a clickable cell.
        val hasLongClickListener = hasOnClickListeners() || l != null
        foreground = if (hasLongClickListener) context.getSelectableDrawable() else null
        isLongClickable = l != null
    }

    /**
     * Set the subtitle text

     * @param text the text to be displayed as subtitle
     */
    fun setSubtitle(text: CharSequence?) {
        viewBinding.subtitle.text = text
        // The check uses the text read back from the view, so null, empty and whitespace-only text
        // all hide the subtitle.
        viewBinding.subtitle.visibility =
            if (viewBinding.subtitle.text.isNullOrBlank()) View.GONE else View.VISIBLE

        // The subtitle being blank or not switches the padding between gc_spacing2 and
        // gc_spacing3.
        refreshPaddings()
    }

    /**
     * Set the subtitle typeface color

     * @param subtitleColor the typeface color for the subtitle
     */
    fun setSubtitleColor(subtitleColor: SubtitleColor) {
        viewBinding.subtitle.setTextColor(color(subtitleColor.toColorRes()))
    }

    /**
     * The subtitle should be on a single line or should be going multiple lines

     * @param enabled true if the subtitle should be on a single line, false otherwise
     */
    fun setSubtitleSingleLine(enabled: Boolean) {
        viewBinding.subtitle.setSingleLine(enabled)
        // Ellipsizing at the end applies only in single-line mode. Multi-line text wraps instead.
        viewBinding.subtitle.ellipsize = if (enabled) TextUtils.TruncateAt.END else null
    }

    /**
     * Set the title text

     * @param text the text to be displayed as title
     */
    fun setTitle(text: CharSequence?) {
        viewBinding.title.text = text
        // Blank text hides the title, and the padding is then recomputed.
        viewBinding.title.visibility =
            if (viewBinding.title.text.isNullOrBlank()) View.GONE else View.VISIBLE

        refreshPaddings()
    }

    /**
     * Set the title typeface color

     * @param titleColor the typeface color for the title
     */
    fun setTitleColor(titleColor: TitleColor) {
        viewBinding.title.setTextColor(color(titleColor.toColorRes()))
    }

    /**
     * The title should be on a single line or should be going multiple lines

     * @param enabled true if the title should be on a single line, false otherwise
     */
    fun setTitleSingleLine(enabled: Boolean) {
        viewBinding.title.setSingleLine(enabled)
        viewBinding.title.ellipsize = if (enabled) TextUtils.TruncateAt.END else null
    }

    /**
     * Set a typestyle id ('@style/titleStyle')

     * @param style typestyle id ('@style/titleStyle')
     */
    fun setTitleStyle(@StyleRes style: Int) {
        // The one-argument setTextAppearance needs API 23 or higher.
        viewBinding.title.setTextAppearance(style)
    }

    /**
     * This helper function is used to set the values for the inflated component.

     * @param title the title to be shown in the component
     * @param titleColor the color of the title
     * @param subtitle bottom information of the component
     * @param subtitleColor the color of the subtitle
     * @param image the image that should be put into the image view
     * @param icon the icon that should be put into the icon view
     * @param iconTintColor the icon tint color. This is ignored if not provided (-1).
     */
    @Suppress("kotlin:S107")
    protected fun setup(
        title: String?,
        titleColor: TitleColor = DEFAULT_TITLE_COLOR,
        titleSingleLine: Boolean = false,
        subtitle: String?,
        subtitleColor: SubtitleColor = DEFAULT_SUBTITLE_COLOR,
        subtitleSingleLine: Boolean = false,
        @DrawableRes image: Int = 0,
        imageMode: RoundedCornersImageView.ImageMode,
        imageTintColor: Int = NO_TINT_COLOR,
        @DrawableRes icon: Int = 0,
        iconTintColor: Int = NO_TINT_COLOR
    ) {
        // Set the title and subtitle text
        setTitle(title)
        setSubtitle(subtitle)

        // An icon id of 0 leaves the icon view as it is. It does not hide the icon, unlike
        // setIcon(0).
        if (icon != 0) {
            if (iconTintColor != NO_TINT_COLOR) {
                // This throws IllegalArgumentException if the resource cannot be loaded as a
                // drawable.
                requireNotNull(ContextCompat.getDrawable(context, icon))
                    .withTintColor(iconTintColor).let {
                        setIcon(it)
                    }
            } else {
                setIcon(icon)
            }
        }
        // When image is 0, setImage(0) runs and hides the image view. A tint without an image id
        // is ignored.
        if (image != 0 && imageTintColor != NO_TINT_COLOR) {
            requireNotNull(ContextCompat.getDrawable(context, image))
                .withTintColor(imageTintColor).let {
                    setImage(it)
                }
        } else {
            setImage(image)
        }

        // Define if the title/subtitle should be singleLine
        setTitleSingleLine(titleSingleLine)
        setSubtitleSingleLine(subtitleSingleLine)

        // The mode is applied after the drawable has been set.
        setImageMode(imageMode)

        setupImageAlignment()
        setTitleColor(titleColor)
        setSubtitleColor(subtitleColor)
    }
}
