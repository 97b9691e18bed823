/*
 * Inflates a section title layout with a text view, an action text and a question mark icon, and
 * fills the two texts from XML attributes or null. The action and question mark layouts are shown
 * only while a click listener is set on them, so both start hidden after init.
 */
package dk.talromex.view.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import dk.talromex.R
import dk.talromex.databinding.ComponentSectionTitleBinding

/**
 * Component for section titles with optional question mark icon and text button.
 */
class SectionTitle
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private val DEFAULT_ACTION_TEXT: String? = null
        private val DEFAULT_TEXT: String? = null
    }

    private val viewBinding: ComponentSectionTitleBinding

    init {
        viewBinding = ComponentSectionTitleBinding.inflate(LayoutInflater.from(context), this, true)
        if (attrs != null) parseAttributes(attrs) else setDefaultAttributes()
        // Clearing both listeners here hides the action and question mark areas even when
        // actionText was given in XML.
        setActionClickListener(null)
        setQuestionMarkClickListener(null)
    }

    fun setActionClickListener(listener: OnClickListener?) {
        viewBinding.actionTextLayout.setOnClickListener(listener)
        // Visibility follows the listener alone; setting action text without a listener leaves it
        // hidden.
        viewBinding.actionTextLayout.visibility = if (listener == null) GONE else VISIBLE
    }

    fun setActionText(actionText: CharSequence?) {
        viewBinding.actionTextView.text = actionText
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // Throws even for null, so clicks must go through the action or question mark listener.
        throw UnsupportedOperationException("Set either action or question mark click listeners instead")
    }

    fun setQuestionMarkClickListener(listener: OnClickListener?) {
        viewBinding.questionMarkIconLayout.setOnClickListener(listener)
        viewBinding.questionMarkIconLayout.visibility = if (listener == null) GONE else VISIBLE
    }

    fun setText(text: CharSequence?) {
        viewBinding.textView.text = text
    }

    private fun parseAttributes(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.SectionTitle
        )
        // A missing attribute yields null, which clears the text rather than keeping the layout's
        // own value.
        setActionText(typedArray.getString(R.styleable.SectionTitle_actionText))
        setText(typedArray.getString(R.styleable.SectionTitle_text))

        typedArray.recycle()
    }

    private fun setDefaultAttributes() {
        setActionText(DEFAULT_ACTION_TEXT)
        setText(DEFAULT_TEXT)
    }
}
