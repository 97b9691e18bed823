/*
 * Shows an origin, a destination and an optional detail line on a cell-background frame. The
 * layout is inflated in init, so bind can be called right after construction. The click feedback
 * follows the listener: the overridden setOnClickListener sets the selectable ripple foreground
 * only when a listener is given.
 */
package dk.talromex.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import dk.talromex.R
import dk.talromex.databinding.ViewRouteSummaryBinding
import dk.talromex.utils.extensions.getSelectableDrawable

class RouteSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewBinding: ViewRouteSummaryBinding

    init {
        viewBinding = ViewRouteSummaryBinding.inflate(LayoutInflater.from(context), this, true)

        setBackgroundColor(ContextCompat.getColor(context, R.color.gm_cell_background))
        // Runs the override with null so the view starts with no ripple foreground; isClickable is
        // then reset because View.setOnClickListener marks the view clickable.
        setOnClickListener(null)
        isClickable = false
    }

    fun bind(
        originText: String,
        destinationText: String,
        detailText: String?
    ) {
        viewBinding.originTextView.text = originText
        viewBinding.destinationTextView.text = destinationText
        viewBinding.detailTextView.text = detailText
        // A null or blank detail hides the detail text so it takes no space.
        viewBinding.detailTextView.isVisible = !detailText.isNullOrBlank()
    }

    /**
     * Passing null removes the ripple but leaves the view clickable.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener)

        // Show the selectable ripple only when the view is clickable
        foreground = listener?.let { context.getSelectableDrawable() }
    }
}
