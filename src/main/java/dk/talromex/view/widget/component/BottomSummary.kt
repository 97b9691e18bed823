/*
 * Summary bar built on a FrameLayout that shows a title, subtitle and text from one inflated
 * layout, plus a loading indicator that replaces the title. Values come from XML attributes when
 * an attribute set is given, otherwise from null defaults. The title and subtitle setters hide
 * their views when blank and recompute vertical padding from both texts. Installing a click
 * listener toggles an arrow and a selectable foreground.
 */
package dk.talromex.view.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import dk.talromex.R
import dk.talromex.core.text.isNotBlank
import dk.talromex.databinding.ComponentBottomSummaryBinding
import dk.talromex.utils.extensions.getSelectableDrawable

class BottomSummary @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before init, so it already exists when init calls the overridden
     * setOnClickListener.
     */
    private val viewBinding: ComponentBottomSummaryBinding =
        ComponentBottomSummaryBinding.inflate(LayoutInflater.from(context), this, true)

    var loading: Boolean = DEFAULT_LOADING
        set(value) {
            field = value

            // Swaps the progress bar and the title: true hides the title, false shows it again.
            if (value) {
                viewBinding.loadingProgressBar.isVisible = true
                viewBinding.titleTextView.isVisible = false
            } else {
                viewBinding.loadingProgressBar.isVisible = false
                viewBinding.titleTextView.isVisible = true
            }
        }

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.gm_gray0))

        if (attrs != null) parseAttributes(attrs) else setDefaultAttributes()

        // Prevent ripple effect from showing
        setOnClickListener(null)
    }

    private fun parseAttributes(attrs: AttributeSet) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.BottomSummary)

        // Each setter runs its own visibility and padding logic, so the padding reflects both
        // title and subtitle only after the subtitle call.
        setTitle(ta.getString(R.styleable.BottomSummary_title))
        setSubtitle(ta.getString(R.styleable.BottomSummary_subtitle))
        setText(ta.getString(R.styleable.BottomSummary_text))
        loading = ta.getBoolean(R.styleable.BottomSummary_loading, DEFAULT_LOADING)

        // The TypedArray is recycled once all four values are read.
        ta.recycle()
    }

    private fun refreshPaddings() {
        val spacing2 = resources.getDimensionPixelSize(dk.talromex.components.R.dimen.gc_spacing2)
        val spacing3 = resources.getDimensionPixelSize(dk.talromex.components.R.dimen.gc_spacing3)
        val spacing4 = resources.getDimensionPixelSize(dk.talromex.components.R.dimen.gc_spacing4)

        val title = viewBinding.titleTextView.text
        val subtitle = viewBinding.subtitleTextView.text

        // When both title and subtitle are present, spacing2 goes above and below. If either is
        // blank, spacing3 is used instead. The sides always get spacing4.
        val spacing = if (title.isNullOrBlank() || subtitle.isNullOrBlank()) spacing3 else spacing2

        viewBinding.contentContainer.setPadding(spacing4, spacing, spacing4, spacing)
    }

    private fun setDefaultAttributes() {
        setTitle(DEFAULT_TITLE)
        setText(DEFAULT_TEXT)
        loading = DEFAULT_LOADING
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // A null listener hides the arrow and drops the selectable foreground, so a non-clickable
        // bar shows no touch feedback.
        viewBinding.arrowImageView.isVisible = l != null
        foreground = if (l != null) getSelectableDrawable(context) else null

        super.setOnClickListener(l)
    }

    fun setSubtitle(subtitle: CharSequence?) {
        viewBinding.subtitleTextView.text = subtitle
        // Visibility is read back from the view's own text, so both null and blank subtitles hide
        // it.
        viewBinding.subtitleTextView.isVisible = !viewBinding.subtitleTextView.text.isNullOrBlank()

        refreshPaddings()
    }

    fun setText(text: CharSequence?) {
        viewBinding.textView.text = text
        viewBinding.textView.isVisible = text.isNotBlank()
    }

    fun setTitle(title: CharSequence?) {
        viewBinding.titleTextView.text = title
        viewBinding.titleTextView.isVisible = !viewBinding.titleTextView.text.isNullOrBlank()

        refreshPaddings()
    }

    companion object {

        private val DEFAULT_TITLE: String? = null
        private val DEFAULT_TEXT: String? = null
        private const val DEFAULT_LOADING = false
    }
}
