/*
 * An informational form row with an optional image, a title, and a value text that is replaced by
 * a hint when it is blank. Like its sibling it is set up from XML attributes or from defaults,
 * through the same public setters. Its vertical padding depends on both title visibility and image
 * visibility. The padding is recomputed only inside `setTitle`, so the image must be set before
 * the title for the padding to reflect it. Both setup paths keep that order. The image can also
 * come from a URL.
 */
package dk.talromex.view.widget.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import dk.talromex.ResourceIds
import dk.talromex.components.R
import dk.talromex.components.assets.withTintColor
import dk.talromex.databinding.ComponentFormInfoCellBinding
import dk.talromex.utils.ImageHelper
import dk.talromex.view.widget.HighlightMode
import okhttp3.HttpUrl

class FormInfoCell @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before the `init` block because the setters called from `init` read and write these
     * views.
     */
    private val viewBinding = ComponentFormInfoCellBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {
        private val DEFAULT_TITLE: String? = null
        private val DEFAULT_HINT: String? = null
        private val DEFAULT_TEXT: String? = null
        private const val DEFAULT_IMAGE_RES_ID = 0
        private val DEFAULT_HIGHLIGHT_MODE = HighlightMode.NORMAL

        private const val NO_TINT_COLOR = -1

    }

    init {
        setBackgroundColor(ContextCompat.getColor(context, ResourceIds.color.gm_cell_background))

        if (attrs != null) {
            parseAttributes(attrs)
        } else {
            setDefaultAttributes()
        }
    }

    private fun parseAttributes(
            attrs: AttributeSet
    ) {
        // The `TypedArray` is recycled at the end of this method once every attribute has been
        // read.
        val typedArray = context.obtainStyledAttributes(attrs, ResourceIds.styleable.FormInfoCell)

        val imageResId = typedArray.getResourceId(ResourceIds.styleable.FormInfoCell_image, DEFAULT_IMAGE_RES_ID)
        val imageTintColor = typedArray.getColor(ResourceIds.styleable.FormInfoCell_imageTintColor, NO_TINT_COLOR)
        // A tinted drawable is built only when an image id is present and the tint attribute is
        // explicitly set. Otherwise `setImageResource` runs, which hides the image when the id is
        // 0.
        if (imageResId != 0 && typedArray.hasValue(ResourceIds.styleable.FormInfoCell_imageTintColor)) {
            val imageDrawable = requireNotNull(ContextCompat.getDrawable(context, imageResId))
            val tintedDrawable = imageDrawable.withTintColor(imageTintColor)
            setImageDrawable(tintedDrawable)
        } else {
            setImageResource(imageResId)
        }

        // The title is set after the image because `setTitle` is the only place that recomputes
        // the padding, and that padding reads the image's visibility.
        setTitle(typedArray.getString(ResourceIds.styleable.FormInfoCell_title) ?: DEFAULT_TITLE)

        setHint(typedArray.getString(ResourceIds.styleable.FormInfoCell_hint) ?: DEFAULT_HINT)

        setText(typedArray.getString(ResourceIds.styleable.FormInfoCell_text) ?: DEFAULT_TEXT)

        val highlightModeOrdinal = typedArray.getInt(
                ResourceIds.styleable.FormInfoCell_highlightMode,
                DEFAULT_HIGHLIGHT_MODE.ordinal
        )
        // The XML integer indexes `HighlightMode.values()` directly. The attribute's values must
        // match the enum's declaration order, and an out-of-range value throws.
        val highlightMode = HighlightMode.values()[highlightModeOrdinal]
        setHighlightMode(highlightMode)

        typedArray.recycle()
    }

    private fun refreshPaddings() {
        val singlePadding = resources.getDimensionPixelSize(R.dimen.gc_spacing2)
        val defaultPadding = resources.getDimensionPixelSize(R.dimen.gc_spacing3)
        val defaultMargin = resources.getDimensionPixelSize(R.dimen.gc_spacing4)

        val padding: Int

        // The title counts as visible only when its text is non-blank. This matches the rule in
        // `setTitle`.
        val titleVisible = viewBinding.titleTextView.text?.isNotBlank() ?: false
        val imageDisplayed = viewBinding.imageView.visibility == View.VISIBLE
        // The smaller `gc_spacing2` padding applies only to a title-only row. For example, title
        // "Name" with the image `GONE` gives `gc_spacing2`. A blank title, or any visible image,
        // gives `gc_spacing3`.
        padding = if (titleVisible && !imageDisplayed) {
            singlePadding
        } else {
            defaultPadding
        }

        // The padding is applied to the cell itself, with `gc_spacing4` on both sides.
        setPadding(
                defaultMargin,
                padding,
                defaultMargin,
                padding
        )
    }

    /**
     * A whitespace-only value is treated as blank, so the hint takes its place.
     */
    private fun refreshTextsVisibility() {
        if (viewBinding.textView.text.isNotBlank()) {
            viewBinding.textView.visibility = View.VISIBLE
            viewBinding.hintTextView.visibility = View.GONE
        } else {
            viewBinding.textView.visibility = View.GONE
            viewBinding.hintTextView.visibility = View.VISIBLE
        }
    }

    private fun setDefaultAttributes() {
        setImageResource(DEFAULT_IMAGE_RES_ID)
        setTitle(DEFAULT_TITLE)
        setHint(DEFAULT_HINT)
        setText(DEFAULT_TEXT)
        setHighlightMode(DEFAULT_HIGHLIGHT_MODE)
    }

    /**
     * An id of 0 clears and collapses the image. The padding is not recomputed here, so a later
     * `setTitle` call is what picks up the change.
     */
    private fun setImageResource(@DrawableRes drawableRes: Int) {
        viewBinding.imageView.setImageResource(drawableRes)
        viewBinding.imageView.visibility = if (drawableRes != 0) View.VISIBLE else View.GONE
    }

    fun addTextChangedListener(watcher: TextWatcher?) {
        // The watcher observes the value text view, the one written by `setText`.
        viewBinding.textView.addTextChangedListener(watcher)
    }

    fun setHighlightMode(highlightMode: HighlightMode) {
        // `NORMAL` uses a state-dependent colour list; every other mode sets a single fixed title
        // colour.
        when (highlightMode) {
            HighlightMode.NORMAL -> viewBinding.titleTextView.setTextColor(
                    ContextCompat.getColorStateList(context, R.color.gc_form_label)
            )
            HighlightMode.INFO -> viewBinding.titleTextView.setTextColor(ContextCompat.getColor(context, ResourceIds.color.gm_blue60))
            HighlightMode.ERROR -> viewBinding.titleTextView.setTextColor(ContextCompat.getColor(context, ResourceIds.color.gm_red60))
            HighlightMode.WARNING -> viewBinding.titleTextView.setTextColor(ContextCompat.getColor(context, ResourceIds.color.gm_yellow60))
            HighlightMode.GRAY -> viewBinding.titleTextView.setTextColor(ContextCompat.getColor(context, ResourceIds.color.gm_gray100))
            HighlightMode.GREEN -> viewBinding.titleTextView.setTextColor(ContextCompat.getColor(context, ResourceIds.color.gm_green60))
        }
    }

    fun setHint(text: CharSequence?) {
        viewBinding.hintTextView.text = text
        refreshTextsVisibility()
    }

    /**
     * The visibility follows null versus non-null. The padding is left unchanged until the next
     * `setTitle` call.
     */
    fun setImageDrawable(drawable: Drawable?) {
        viewBinding.imageView.setImageDrawable(drawable)
        viewBinding.imageView.visibility = if (drawable != null) View.VISIBLE else View.GONE
    }

    fun setImageUrl(url: HttpUrl?) {
        // `loadImage` comes from `ImageHelper`'s scope, which the `with` block brings in.
        with(ImageHelper) {
            viewBinding.imageView.loadImage(url)
        }
        // The visibility depends only on whether a URL was given, not on whether loading succeeds.
        viewBinding.imageView.visibility = if (url != null) View.VISIBLE else View.GONE
    }

    fun setText(text: CharSequence?) {
        viewBinding.textView.text = text
        refreshTextsVisibility()
    }

    fun setTitle(text: CharSequence?) {
        viewBinding.titleTextView.text = text
        // A null or blank title is collapsed, and the padding is then recomputed from the new
        // title state together with the current image visibility.
        viewBinding.titleTextView.visibility = if (viewBinding.titleTextView.text?.isNotBlank() == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
        refreshPaddings()
    }
}
