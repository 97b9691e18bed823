/*
 * Shows a details element as one text view whose alignment and margins follow the element's side.
 * bind only delegates to bindText. bindText builds a spannable from the optional gray text and the
 * optional blue link text, then sets the gravity and the text. It adds a click listener only when
 * a link exists.
 */
package dk.talromex.view.widget.component.stream

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import dk.talromex.R
import dk.talromex.backend.model.domain.stream.stream.StreamElement
import dk.talromex.databinding.ComponentStreamDetailsCellBinding
import dk.talromex.utils.extensions.append
import dk.talromex.view.widget.component.stream.StreamCellsPresentation.updateMainContentHorizontalConstraints

class StreamDetailsCell : ConstraintLayout {

    private val viewBinding = ComponentStreamDetailsCellBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private fun bindText(
        details: StreamElement.Details,
        onLinkClicked: () -> Unit
    ) {
        // The side-based bias and margins are shared with the other stream cells. R.id.textView
        // must be a direct child of this layout for the constraint set to reach it.
        updateMainContentHorizontalConstraints(this, R.id.textView, resources, details.side)
        val textSpannable: SpannableStringBuilder = SpannableStringBuilder()
        details.text?.let {
            textSpannable.append(
                context = context,
                text = it,
                textColor = R.color.gm_gray70
            )
        }
        // The space goes in only when both parts exist: text "Fee" with link "See more" gives "Fee
        // See more". Link alone gives just "See more", and with neither the view gets empty text.
        details.link?.let { link ->
            if (details.text != null) {
                textSpannable.append(" ")
            }
            textSpannable.append(
                context = context,
                text = link.text,
                textColor = R.color.gm_blue60
            )
        }

        viewBinding.textView.apply {
            gravity = when (details.side) {
                StreamElement.Side.PEER -> Gravity.START or Gravity.TOP
                StreamElement.Side.USER -> Gravity.END or Gravity.TOP
            }
            text = textSpannable
            // The whole text view reacts to clicks, not only the link span. Clearing the listener
            // stops a reused cell from keeping an old link action.
            if (details.link != null) {
                setOnClickListener {
                    onLinkClicked()
                }
            } else {
                setOnClickListener(null)
            }
        }
    }

    fun bind(
        details: StreamElement.Details,
        onLinkClicked: () -> Unit
    ) {
        bindText(
            details = details,
            onLinkClicked = onLinkClicked
        )
    }
}
