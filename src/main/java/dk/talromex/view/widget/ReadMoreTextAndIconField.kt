/*
 * Shows a form row with an optional icon, an optional title and a body text that stays cut to four
 * lines behind a "read more" link until the user taps that link. XML attributes for the icon,
 * tint, title and text are read once, during construction, and passed through the same setters and
 * bind that callers use later. Each bind reruns updateText, which uses the text view's current
 * line count to choose collapsed or expanded styling. The one-way textForceExpanded flag keeps
 * every later bind expanded.
 */
package dk.talromex.view.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import dk.talromex.ResourceIds
import dk.talromex.components.assets.withTintColor
import dk.talromex.databinding.FormFieldTextAndIconReadMoreBinding
import dk.talromex.utils.ImageHelper
import dk.talromex.utils.extensions.color
import okhttp3.HttpUrl

class ReadMoreTextAndIconField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val viewBinding: FormFieldTextAndIconReadMoreBinding =
        FormFieldTextAndIconReadMoreBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Set to true only by the read-more click and never cleared, so updateText takes the expanded
     * branch from then on.
     */
    private var textForceExpanded: Boolean = false

    init {
        setBackgroundResource(ResourceIds.color.gm_cell_background)
        // The listener flips the flag before relayout, so updateText sees it and removes the
        // truncation at once.
        viewBinding.readMoreTextView.setOnClickListener { textForceExpanded = true; updateText() }
        attrs?.let {
            parseAttributes(it)
        }
    }

    private fun parseAttributes(attrs: AttributeSet) {
        val a = context.obtainStyledAttributes(attrs, ResourceIds.styleable.ReadMoreTextAndIconField)

        val src = a.getResourceId(ResourceIds.styleable.ReadMoreTextAndIconField_android_src, 0)
        val title = a.getString(ResourceIds.styleable.ReadMoreTextAndIconField_android_title)
        val text = a.getString(ResourceIds.styleable.ReadMoreTextAndIconField_android_text)
        val tint = a.getColor(ResourceIds.styleable.ReadMoreTextAndIconField_android_tint, NO_TINT_COLOR)
        val hasTint = a.hasValue(ResourceIds.styleable.ReadMoreTextAndIconField_android_tint)

        // The drawable is tinted only when an icon and a tint are both given. An icon without a
        // tint goes through setImageResource. A missing icon (0) also goes there, which hides the
        // image view.
        if (src != 0 && hasTint) {
            val drawable = requireNotNull(ContextCompat.getDrawable(context, src))
            setImageDrawable(drawable.withTintColor(tint))
        } else {
            setImageResource(src)
        }

        // Strings are read out before recycling, so the TypedArray is not touched after recycle.
        bind(title, text)
        a.recycle()
    }

    /**
     * Works from TextView.lineCount, which is 0 until the layout has been built, so a call made
     * before the first layout leaves the text expanded.
     */
    private fun updateText() {
        // Need this hack to determine if size of text is larger than 4 lines
        // If so, add "read more" to text and update styling
        if (textForceExpanded.not() && viewBinding.textView.lineCount > MAX_LINES_COMPRESSED) {
            viewBinding.textView.maxLines = MAX_LINES_COMPRESSED
            viewBinding.textView.ellipsize = TextUtils.TruncateAt.END
            viewBinding.readMoreTextView.visibility = VISIBLE
        } else {
            // 1000 serves as a practically unlimited line cap for the expanded state.
            viewBinding.textView.maxLines = 1000
            viewBinding.readMoreTextView.visibility = GONE
        }
    }

    /**
     * A null or blank title hides the title view, so the body text is not preceded by an empty
     * gap.
     */
    fun bind(title: String?, text: String?) {
        viewBinding.titleView.text = title
        viewBinding.titleView.visibility = if (title.isNullOrBlank()) GONE else VISIBLE
        viewBinding.textView.text = text
        updateText()
    }

    /**
     * Leaves the icon's visibility unchanged, unlike setImageResource and setImageUrl, which both
     * toggle it.
     */
    fun setImageDrawable(drawable: Drawable?) {
        viewBinding.iconImage.setImageDrawable(drawable)
    }

    fun setImageResource(resId: Int) {
        viewBinding.iconImage.setImageResource(resId)
        viewBinding.iconImage.visibility = if (resId == 0) GONE else VISIBLE
    }

    /**
     * A null url hides the icon. Otherwise, loading is handed to ImageHelper's loadImage
     * extension.
     */
    fun setImageUrl(url: HttpUrl?) {
        with(ImageHelper) { viewBinding.iconImage.loadImage(url) }
        viewBinding.iconImage.visibility = if (url == null) GONE else VISIBLE
    }

    fun setReadMoreTextColor(colorRes: Int) {
        viewBinding.readMoreTextView.setTextColor(this.color(colorRes))
    }

    companion object {
        private const val MAX_LINES_COMPRESSED = 4
        /**
         * Only a fallback for getColor. It is never applied, because tinting also requires
         * hasValue.
         */
        private const val NO_TINT_COLOR = -1
    }
}
