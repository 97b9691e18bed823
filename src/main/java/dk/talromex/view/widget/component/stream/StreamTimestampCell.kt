/*
 * Shows one timestamp line of a stream, such as a sender name or seen marker with a time, as a
 * ConstraintLayout cell with one text view. bind sets the horizontal constraints, the alignment
 * and the text from the timestamp's side and text, and layout previews get a random sample.
 */
package dk.talromex.view.widget.component.stream

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import dk.talromex.R
import dk.talromex.backend.model.domain.stream.stream.StreamElement
import dk.talromex.databinding.ComponentStreamTimestampCellBinding

class StreamTimestampCell : ConstraintLayout {

    /**
     * Must stay above init, because the edit-mode bind there reads this binding and property
     * initializers run in order.
     */
    private val viewBinding: ComponentStreamTimestampCellBinding = ComponentStreamTimestampCellBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        // The random side lets repeated previews show both the PEER wording and the USER wording.
        if (isInEditMode) {
            when (StreamElement.Side.values().random()) {
                StreamElement.Side.PEER -> bind(StreamElement.Timestamp("stream_element_timestamp_id", StreamElement.Side.PEER, "Sender name · 12:21"))
                StreamElement.Side.USER -> bind(StreamElement.Timestamp("stream_element_timestamp_id", StreamElement.Side.USER, "Seen · 12:21"))
            }
        }
    }

    private fun bindText(timestamp: StreamElement.Timestamp) {
        // Horizontal placement is left to StreamCellsPresentation, which gets this cell, the text
        // view id and the side.
        StreamCellsPresentation.updateMainContentHorizontalConstraints(this, R.id.textView, resources, timestamp.side)
        // The gravity mirrors the constraints, with START for PEER and END for USER, and any new
        // Side value breaks this exhaustive when.
        viewBinding.textView.gravity = when (timestamp.side) {
            StreamElement.Side.PEER -> Gravity.START or Gravity.TOP
            StreamElement.Side.USER -> Gravity.END or Gravity.TOP
        }
        viewBinding.textView.text = timestamp.text
    }

    fun bind(timestamp: StreamElement.Timestamp) {
        bindText(timestamp)
    }
}
