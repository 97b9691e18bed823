/*
 * Inflates a footer layout into this FrameLayout and fills its single text view from the text
 * attribute, or clears it to null when created without attributes. Text can later be replaced with
 * setText; click listeners are rejected outright.
 */
package dk.talromex.view.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import dk.talromex.R
import dk.talromex.databinding.ComponentSectionFooterBinding

/**
 * Component for section footers.
 */
class SectionFooter
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private val DEFAULT_TEXT: String? = null
    }

    private val viewBinding: ComponentSectionFooterBinding

    init {
        viewBinding = ComponentSectionFooterBinding.inflate(LayoutInflater.from(context), this, true)
        if (attrs != null) parseAttributes(attrs) else setDefaultAttributes()
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // Throws for every listener, including null, so callers cannot make the footer clickable.
        throw UnsupportedOperationException("This class does not support listening to clicks")
    }

    fun setText(text: CharSequence?) {
        viewBinding.textView.text = text
    }

    private fun parseAttributes(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.SectionFooter
        )
        // A missing attribute yields null, which leaves the text empty.
        setText(typedArray.getString(R.styleable.SectionFooter_text))

        typedArray.recycle()
    }

    private fun setDefaultAttributes() {
        setText(DEFAULT_TEXT)
    }
}
