/*
 * Renders a rounded notice box with an optional title and body, whose text and background colors
 * follow a HighlightMode. At construction the NoticeCard attributes supply the title, body and
 * mode. Without attributes it uses null texts and INFO. Afterwards callers may use the public
 * setters in any order, because mode and text act on separate properties.
 */
package dk.talromex.view.widget.component

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import dk.talromex.ResourceIds
import dk.talromex.databinding.ComponentNoticeCardBinding
import dk.talromex.utils.extensions.color
import dk.talromex.view.widget.HighlightMode

class NoticeCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewBinding = ComponentNoticeCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        attrs?.let {
            parseAttributes(it)
        } ?: setDefaultAttributes()
    }

    private fun parseAttributes(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, ResourceIds.styleable.NoticeCard).apply {
            setTitle(getString(ResourceIds.styleable.NoticeCard_title))
            setBody(getString(ResourceIds.styleable.NoticeCard_body))
            // The XML integer is used as an index into HighlightMode.values(), so the attribute's
            // values must match the enum's declaration order. A missing attribute falls back to
            // INFO's ordinal.
            getInt(ResourceIds.styleable.NoticeCard_highlightMode, DEFAULT_HIGHLIGHT_MODE.ordinal).let { mode ->
                setHighlightMode(HighlightMode.values()[mode])
            }
            // Recycling returns the TypedArray, so it must come after the last read.
            recycle()
        }
    }

    private fun setDefaultAttributes() {
        setTitle(DEFAULT_TITLE)
        setBody(DEFAULT_BODY)
        setHighlightMode(DEFAULT_HIGHLIGHT_MODE)
    }

    fun setBody(text: CharSequence?) {
        viewBinding.bodyTextView.apply {
            this.text = text
            // Visibility is read back from the view after the text is assigned. Null, empty or
            // whitespace-only text such as "  " therefore collapses the body with GONE and frees
            // its space.
            visibility = if (viewBinding.bodyTextView.text.isNullOrBlank()) GONE else VISIBLE
        }
    }

    fun setHighlightMode(highlightMode: HighlightMode) {
        @ColorRes
        val colorRes = when (highlightMode) {
            HighlightMode.GRAY -> {
                viewBinding.titleTextView.setTextColor(color(ResourceIds.color.gm_gray100))
                viewBinding.bodyTextView.setTextColor(color(ResourceIds.color.gm_gray70))
                ResourceIds.color.gm_gray10
            }
            HighlightMode.GREEN -> {
                viewBinding.titleTextView.setTextColor(color(ResourceIds.color.gm_green100))
                viewBinding.bodyTextView.setTextColor(color(ResourceIds.color.gm_green80))
                ResourceIds.color.gm_green10
            }
            HighlightMode.WARNING -> {
                viewBinding.titleTextView.setTextColor(color(ResourceIds.color.gm_yellow100))
                viewBinding.bodyTextView.setTextColor(color(ResourceIds.color.gm_yellow80))
                ResourceIds.color.gm_yellow10
            }
            HighlightMode.ERROR -> {
                viewBinding.titleTextView.setTextColor(color(ResourceIds.color.gm_red100))
                viewBinding.bodyTextView.setTextColor(color(ResourceIds.color.gm_red80))
                ResourceIds.color.gm_red10
            }
            HighlightMode.INFO,
            HighlightMode.NORMAL -> {
                viewBinding.titleTextView.setTextColor(color(ResourceIds.color.gm_blue100))
                viewBinding.bodyTextView.setTextColor(color(ResourceIds.color.gm_blue80))
                ResourceIds.color.gm_blue10
            }
        }

        // A new drawable is built on every call and replaces the inner content's background. Its
        // eight cornerRadii values are the x and y radii of the four corners, all set to
        // radius_outer, so every corner is rounded equally.
        GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, colorRes))
            val radius = resources.getDimension(ResourceIds.dimen.radius_outer)
            cornerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
        }.also {
            viewBinding.innerContent.background = it
        }
    }

    fun setTitle(text: CharSequence?) {
        viewBinding.titleTextView.apply {
            this.text = text
            visibility = if (viewBinding.titleTextView.text.isNullOrBlank()) GONE else VISIBLE
        }
    }

    companion object {
        private val DEFAULT_TITLE: String? = null

        private val DEFAULT_BODY: String? = null

        private val DEFAULT_HIGHLIGHT_MODE = HighlightMode.INFO
    }
}
