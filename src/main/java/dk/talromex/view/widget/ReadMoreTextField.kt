/*
 * Applies the same four-line collapse as the icon variant, but with the body text only. The
 * android:text attribute is read during construction and handed to bind, which sets the text and
 * lets updateText choose between a truncated view with a visible "read more" link and the full
 * text.
 */
package dk.talromex.view.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import dk.talromex.ResourceIds
import dk.talromex.databinding.FormFieldTextReadMoreBinding

class ReadMoreTextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val viewBinding: FormFieldTextReadMoreBinding =
        FormFieldTextReadMoreBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Becomes true once the link is tapped and is never reset, so later binds stay expanded.
     */
    private var textForceExpanded: Boolean = false

    init {
        setBackgroundResource(ResourceIds.color.gm_cell_background)
        viewBinding.readMoreTextView.setOnClickListener { textForceExpanded = true; updateText() }
        attrs?.let {
            parseAttributes(it)
        }
    }

    private fun parseAttributes(attrs: AttributeSet) {
        val a = context.obtainStyledAttributes(attrs, ResourceIds.styleable.ReadMoreTextField)

        val text = a.getString(ResourceIds.styleable.ReadMoreTextField_android_text)
        bind(text)
        // Recycled only after the string has been extracted and bound.
        a.recycle()
    }

    /**
     * Reads lineCount straight after the text is set. TextView reports 0 while its layout is not
     * yet built, so an early call keeps the text expanded.
     */
    private fun updateText() {
        // Need this hack to determine if size of text is larger than 4 lines
        // If so, add "read more" to text and update styling
        if (textForceExpanded.not() && viewBinding.textView.lineCount > MAX_LINES_COMPRESSED) {
            viewBinding.textView.maxLines = MAX_LINES_COMPRESSED
            viewBinding.textView.ellipsize = TextUtils.TruncateAt.END
            viewBinding.readMoreTextView.visibility = VISIBLE
        } else {
            // 1000 acts as an effectively unlimited line cap.
            viewBinding.textView.maxLines = 1000
            viewBinding.readMoreTextView.visibility = GONE
        }
    }

    fun bind(text: String?) {
        viewBinding.textView.text = text
        updateText()
    }

    companion object {
        private const val MAX_LINES_COMPRESSED = 4
    }
}
