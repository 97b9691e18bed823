/*
 * Renders a rounded notice box with an optional title and a paragraphs text, whose colors follow a
 * HighlightMode. The text comes from setContent, which puts a plain body first, appends any
 * Paragraph items and turns the list into one string with formattedString. At construction the
 * NoticeCell attributes supply the title, body and mode. Without attributes it uses null texts and
 * INFO.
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
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.core.text.isNotBlank
import dk.talromex.databinding.ComponentNoticeCellBinding
import dk.talromex.utils.extensions.color
import dk.talromex.utils.extensions.formattedString
import dk.talromex.view.widget.HighlightMode

class NoticeCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewBinding = ComponentNoticeCellBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        attrs?.let {
            parseAttributes(it)
        } ?: setDefaultAttributes()
    }

    private fun parseAttributes(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, ResourceIds.styleable.NoticeCell).apply {
            setTitle(getString(ResourceIds.styleable.NoticeCell_title))
            setContent(getString(ResourceIds.styleable.NoticeCell_body))
            // The integer is an index into HighlightMode.values(), so the attribute's values must
            // follow the enum's declaration order. When the attribute is absent, INFO's ordinal is
            // used.
            getInt(ResourceIds.styleable.NoticeCell_highlightMode, DEFAULT_HIGHLIGHT_MODE.ordinal).let { mode ->
                setHighlightMode(HighlightMode.values()[mode])
            }
            // The TypedArray is released here, after the last attribute read.
            recycle()
        }
    }

    private fun setDefaultAttributes() {
        setTitle(DEFAULT_TITLE)
        setContent(DEFAULT_BODY)
        setHighlightMode(DEFAULT_HIGHLIGHT_MODE)
    }

    /**
     * The XML attributes and the defaults only pass a body. Extra paragraphs reach the view only
     * through a direct call.
     */
    fun setContent(
        body: String?,
        paragraphs: List<Paragraph> = emptyList()
    ) {
        buildList {
            // A blank body is dropped rather than wrapped, so only the given paragraphs are
            // formatted. For example, body " " with two paragraphs formats a list of two, while
            // body "Note" makes a list of three with the body first.
            if (body.isNotBlank()) {
                add(Paragraph(null, Paragraph.Content.Body(body)))
            }
            addAll(paragraphs)
        }.let { paragraphsList ->
            viewBinding.paragraphsTextView.apply {
                text = paragraphsList.formattedString(context)
                // Visibility follows the formatted result, so content that formats to null or
                // blank text hides the view with GONE.
                visibility = if (viewBinding.paragraphsTextView.text.isNullOrBlank()) GONE else VISIBLE
            }
        }
    }

    fun setHighlightMode(highlightMode: HighlightMode) {
        @ColorRes
        val colorRes = when (highlightMode) {
            HighlightMode.GRAY -> {
                viewBinding.titleTextView.setTextColor(color(ResourceIds.color.gm_gray100))
                viewBinding.paragraphsTextView.setTextColor(color(ResourceIds.color.gm_gray70))
                ResourceIds.color.gm_gray10
            }

            HighlightMode.GREEN -> {
                viewBinding.titleTextView.setTextColor(color(ResourceIds.color.gm_green100))
                viewBinding.paragraphsTextView.setTextColor(color(ResourceIds.color.gm_green80))
                ResourceIds.color.gm_green10
            }

            HighlightMode.WARNING -> {
                viewBinding.titleTextView.setTextColor(color(ResourceIds.color.gm_yellow100))
                viewBinding.paragraphsTextView.setTextColor(color(ResourceIds.color.gm_yellow80))
                ResourceIds.color.gm_yellow10
            }

            HighlightMode.ERROR -> {
                viewBinding.titleTextView.setTextColor(color(ResourceIds.color.gm_red100))
                viewBinding.paragraphsTextView.setTextColor(color(ResourceIds.color.gm_red80))
                ResourceIds.color.gm_red10
            }

            HighlightMode.INFO,
            HighlightMode.NORMAL -> {
                viewBinding.titleTextView.setTextColor(color(ResourceIds.color.gm_blue100))
                viewBinding.paragraphsTextView.setTextColor(color(ResourceIds.color.gm_blue80))
                ResourceIds.color.gm_blue10
            }
        }

        // The drawable is rebuilt on each call. Eight equal cornerRadii, an x and a y radius for
        // each of the four corners, round the background, which is set on innerContent rather than
        // on this layout.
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
