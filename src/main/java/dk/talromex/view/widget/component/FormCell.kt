/*
 * A form row that shows an optional image, a title, and either a value text or a hint in its
 * place, plus a selection icon. Its look is set from XML attributes, or from defaults when there
 * are none. `parseAttributes` and `setDefaultAttributes` both set it up through the same public
 * setters that callers use later. Each text setter then recomputes which views are visible, so the
 * row stays consistent whatever order the setters run in. Setting a click listener also controls
 * whether the selection icon shows.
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
import dk.talromex.databinding.ComponentFormCellBinding
import dk.talromex.utils.extensions.color
import dk.talromex.utils.extensions.willTextFitInWidthSingleLine
import dk.talromex.view.widget.HighlightMode
import dk.talromex.view.widget.component.color.TitleColor

class FormCell @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before the `init` block so the binding is inflated and attached before any setter
     * in `init` touches its views.
     */
    private val viewBinding = ComponentFormCellBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {
        private val DEFAULT_TITLE: String? = null
        private val DEFAULT_HINT: String? = null
        private val DEFAULT_TEXT: String? = null
        private const val DEFAULT_IMAGE_RES_ID = 0
        private const val DEFAULT_ENABLED = true
        private val DEFAULT_HIGHLIGHT_MODE = HighlightMode.NORMAL
        private const val DEFAULT_SELECTION_ICON_RES_ID = 0

        private const val NO_TINT_COLOR = -1
    }

    /**
     * The cell background is set first, then attributes or defaults are applied. The final
     * `setOnClickListener(null)` goes through the override below, so the selection icon stays
     * hidden until a real listener is attached.
     */
    init {
        setBackgroundColor(ContextCompat.getColor(context, ResourceIds.color.gm_cell_background))

        if (attrs != null) {
            parseAttributes(attrs)
        } else {
            setDefaultAttributes()
        }

        setOnClickListener(null)
    }

    private fun parseAttributes(
            attrs: AttributeSet
    ) {
        // The `TypedArray` must be recycled at the end of this method, after every attribute has
        // been read.
        val typedArray = context.obtainStyledAttributes(attrs, ResourceIds.styleable.FormCell)

        isEnabled = typedArray.getBoolean(ResourceIds.styleable.FormCell_enabled, DEFAULT_ENABLED)

        val imageResId = typedArray.getResourceId(ResourceIds.styleable.FormCell_image, DEFAULT_IMAGE_RES_ID)
        val imageTintColor = typedArray.getColor(ResourceIds.styleable.FormCell_imageTintColor, NO_TINT_COLOR)
        // Tinting happens only when an image is given and a tint attribute is actually present.
        // `hasValue` tells an unset tint apart from one that equals `NO_TINT_COLOR`. In every
        // other case the plain resource path is used, which hides the image when the id is 0.
        if (imageResId != 0 && typedArray.hasValue(ResourceIds.styleable.FormCell_imageTintColor)) {
            val imageDrawable = requireNotNull(ContextCompat.getDrawable(context, imageResId))
            val tintedDrawable = imageDrawable.withTintColor(imageTintColor)
            setImageDrawable(tintedDrawable)
        } else {
            setImageResource(imageResId)
        }

        setTitle(typedArray.getString(ResourceIds.styleable.FormCell_title) ?: DEFAULT_TITLE)

        setHint(typedArray.getString(ResourceIds.styleable.FormCell_hint) ?: DEFAULT_HINT)

        setText(typedArray.getString(ResourceIds.styleable.FormCell_text) ?: DEFAULT_TEXT)

        val highlightModeOrdinal = typedArray.getInt(
                ResourceIds.styleable.FormCell_highlightMode,
                DEFAULT_HIGHLIGHT_MODE.ordinal
        )
        // The XML integer is used directly as an enum ordinal. The attribute's values must
        // therefore follow the declaration order of `HighlightMode`, and a value outside
        // `0..values().size-1` throws `ArrayIndexOutOfBoundsException`.
        val highlightMode = HighlightMode.values()[highlightModeOrdinal]
        setHighlightMode(highlightMode)

        val selectionIconResId = typedArray.getResourceId(
                ResourceIds.styleable.FormCell_selectionIcon,
                DEFAULT_SELECTION_ICON_RES_ID
        )
        setSelectionIconResource(selectionIconResId)

        typedArray.recycle()
    }

    /**
     * The padding is fixed: `gc_spacing4` left and right, `gc_spacing2` top and bottom, applied to
     * the inner container rather than to the cell itself.
     */
    private fun refreshPaddings() {
        val defaultPadding = resources.getDimensionPixelSize(R.dimen.gc_spacing2)
        val defaultMargin = resources.getDimensionPixelSize(R.dimen.gc_spacing4)
        viewBinding.mainContainer.setPadding(
                defaultMargin,
                defaultPadding,
                defaultMargin,
                defaultPadding
        )
    }

    /**
     * Value and hint are mutually exclusive. A whitespace-only value such as " " counts as blank,
     * so the hint shows and the value view is `GONE`.
     */
    private fun refreshTextsVisibility() {
        if (viewBinding.valueTextView.text.isNotBlank()) {
            viewBinding.valueTextView.visibility = View.VISIBLE
            viewBinding.hintTextView.visibility = View.GONE
        } else {
            viewBinding.valueTextView.visibility = View.GONE
            viewBinding.hintTextView.visibility = View.VISIBLE
        }
    }

    /**
     * Enabled state is not touched here; the view keeps its default.
     */
    private fun setDefaultAttributes() {
        setImageResource(DEFAULT_IMAGE_RES_ID)
        setTitle(DEFAULT_TITLE)
        setHint(DEFAULT_HINT)
        setText(DEFAULT_TEXT)
        setHighlightMode(DEFAULT_HIGHLIGHT_MODE)
        setSelectionIconResource(DEFAULT_SELECTION_ICON_RES_ID)
    }

    /**
     * A resource id of 0 clears the image and collapses its space with `GONE`. Unlike
     * `setImageDrawable`, this does not refresh the paddings.
     */
    private fun setImageResource(@DrawableRes drawableRes: Int) {
        viewBinding.imageView.setImageResource(drawableRes)
        viewBinding.imageView.visibility = if (drawableRes != 0) View.VISIBLE else View.GONE
    }

    private fun setSelectionIconResource(@DrawableRes drawableRes: Int) {
        viewBinding.selectionIconImageView.setImageResource(drawableRes)
    }

    fun addTextChangedListener(watcher: TextWatcher) {
        // The watcher is attached to the title view, so it fires when `setTitle` changes that
        // text.
        viewBinding.titleTextView.addTextChangedListener(watcher)
    }

    /**
     * The enabled state is passed down to every child, so state-dependent colours, such as the
     * `NORMAL` title colour list, follow the cell.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        viewBinding.imageView.isEnabled = enabled
        viewBinding.titleTextView.isEnabled = enabled
        viewBinding.hintTextView.isEnabled = enabled
        viewBinding.valueTextView.isEnabled = enabled
        viewBinding.selectionIconImageView.isEnabled = enabled
    }

    fun setHighlightMode(highlightMode: HighlightMode) {
        // Only `NORMAL` uses a colour state list, so its title colour can react to view state. The
        // other modes set one fixed colour.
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

    fun setImageDrawable(drawable: Drawable?) {
        viewBinding.imageView.setImageDrawable(drawable)
        viewBinding.imageView.visibility = if (drawable != null) View.VISIBLE else View.GONE
        refreshPaddings()
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // A non-null listener shows the selection icon and a null one hides it. The icon's
        // visibility therefore signals whether the row is clickable.
        viewBinding.selectionIconImageView.visibility = if (listener != null) View.VISIBLE else View.GONE
        super.setOnClickListener(listener)
    }

    fun setText(text: CharSequence?) {
        viewBinding.valueTextView.text = text
        refreshTextsVisibility()
    }

    fun setTextColor(textColor: TitleColor) {
        // This colours the value text only; the title colour comes from `setHighlightMode`.
        viewBinding.valueTextView.setTextColor(color(textColor.toColorRes()))
    }

    fun setTitle(text: CharSequence?) {
        viewBinding.titleTextView.text = text

        // The title is collapsed when it is null, empty or only whitespace, so an empty title
        // takes no vertical space.
        viewBinding.titleTextView.visibility = if (viewBinding.titleTextView.text != null &&
                !viewBinding.titleTextView.text.isBlank()
        ) View.VISIBLE else View.GONE

        refreshPaddings()
    }

    fun willTextFitInWidthSingleLine(text: String): Boolean {
        // This measures against the value text view, so the answer depends on that view's current
        // width and text style.
        return viewBinding.valueTextView.willTextFitInWidthSingleLine(text)
    }
}
