/*
 * Wraps a single TextView so its text and colour can be set from XML attributes or from code.
 * Attributes are read once during construction. The setters then replace the text or colour at any
 * time.
 */
package dk.talromex.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import dk.talromex.ResourceIds
import dk.talromex.databinding.FormFieldTextBinding
import dk.talromex.utils.extensions.color

class TextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewBinding: FormFieldTextBinding = FormFieldTextBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Attributes are parsed only when the view is inflated with an AttributeSet, such as from
        // a layout file.
        attrs?.let { parseAttributes(it) }
    }

    /**
     * The Int is treated as a string resource id, not as a number to display.
     */
    fun setText(text: Int) {
        viewBinding.textView.setText(text)
    }

    fun setText(text: CharSequence) {
        viewBinding.textView.text = text
    }

    fun setText(text: String) {
        viewBinding.textView.text = text
    }

    private fun parseAttributes(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, ResourceIds.styleable.TextField)

        typedArray.getString(ResourceIds.styleable.TextField_tf_text)?.let {
            viewBinding.textView.text = it
        }

        // When tf_textColor is absent, the text falls back to gm_gray70.
        val textColor = typedArray.getColor(ResourceIds.styleable.TextField_tf_textColor, color(ResourceIds.color.gm_gray70))
        viewBinding.textView.setTextColor(textColor)

        // The TypedArray is recycled once all values have been read, since it must not be used
        // afterwards.
        typedArray.recycle()
    }

    fun setTextColor(color: Int) {
        // Here color is a colour resource id that gets resolved, unlike the XML path, which
        // receives an already resolved colour value.
        viewBinding.textView.setTextColor(ContextCompat.getColor(context, color))
    }

}
