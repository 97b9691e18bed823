/*
 * A single read-only text cell that inflates its layout into itself. Its text comes from the
 * TextCell XML attribute, or is set to the null default when the cell is built without attributes.
 * The text getter converts the view's current text to a String, so after setText(null) it returns
 * an empty string.
 */
package dk.talromex.view.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import dk.talromex.R
import dk.talromex.databinding.ComponentTextCellBinding
import kotlin.jvm.JvmOverloads

class TextCell
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        val DEFAULT_TEXT: String? = null
    }

    private val viewBinding = ComponentTextCellBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        if (attrs != null) {
            parseAttributes(attrs)
        } else {
            setDefaultAttributes()
        }
    }

    // region setup
    private fun parseAttributes(attrs: AttributeSet) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.TextCell)

        setText(array.getString(R.styleable.TextCell_text))

        // Recycled after reading, as TypedArray requires.
        array.recycle()
    }

    private fun setDefaultAttributes() {
        setText(DEFAULT_TEXT)
    }
    // endregion

    // region component specific methods
    fun setText(text: CharSequence?) {
        viewBinding.textView.text = text
    }

    val text: String
        get() = viewBinding.textView.text.toString()
    // endregion
}
