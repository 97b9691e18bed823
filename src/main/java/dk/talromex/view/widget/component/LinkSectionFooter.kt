/*
 * Shows a tappable footer row of text beside an icon, filled from the SectionFooter text attribute
 * or from a null default. The static type of the argument passed to setText decides whether the
 * icon shows, and the icon view is handed out as an anchor for a popup menu.
 */
package dk.talromex.view.widget.component

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import dk.talromex.ResourceIds
import dk.talromex.databinding.ComponentLinkSectionFooterBinding
import dk.talromex.utils.extensions.getSelectableDrawable

class LinkSectionFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewBinding = ComponentLinkSectionFooterBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        foreground = context.getSelectableDrawable()

        attrs?.let {
            parseAttributes(it)
        } ?: setDefaultAttributes()
    }

    /**
     * The compiler picks this overload for String arguments, so both the XML text and the null
     * default leave the icon visible.
     */
    fun setText(text: CharSequence?) {
        viewBinding.textView.text = text
        viewBinding.iconImageView.visibility = VISIBLE
    }

    /**
     * The compiler picks this overload only when the argument's static type is
     * SpannableStringBuilder; a spannable held as a CharSequence goes to the overload above and
     * shows the icon.
     */
    fun setText(text: SpannableStringBuilder?) {
        viewBinding.textView.text = text
        viewBinding.iconImageView.visibility = GONE
    }

    private fun parseAttributes(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, ResourceIds.styleable.SectionFooter).apply {
            setText(getString(ResourceIds.styleable.SectionFooter_text))
            recycle()
        }
    }

    private fun setDefaultAttributes() {
        setText(DEFAULT_TEXT)
    }

    fun getPopupMenuAnchorView(): View = viewBinding.iconImageView

    companion object {
        private val DEFAULT_TEXT: String? = null
    }
}
