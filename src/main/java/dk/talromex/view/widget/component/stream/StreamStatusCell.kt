/*
 * Shows one status line of a stream as a ConstraintLayout cell holding a single text view from a
 * view binding. bind places and aligns that text by the status's side and sets its text, and the
 * layout editor gets a random sample status.
 */
package dk.talromex.view.widget.component.stream

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import dk.talromex.R
import dk.talromex.backend.model.domain.stream.stream.StreamElement
import dk.talromex.databinding.ComponentStreamStatusCellBinding

class StreamStatusCell : ConstraintLayout {
    /**
     * Declared above the init block, so the binding is inflated before the preview bind in init
     * runs, because Kotlin runs initializers in declaration order.
     */
    private val viewBinding: ComponentStreamStatusCellBinding = ComponentStreamStatusCellBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        // Only true in the layout editor, where one of the two sides is picked at random so the
        // preview shows either alignment.
        if (isInEditMode) {
            when (StreamElement.Side.values().random()) {
                StreamElement.Side.PEER -> bind(StreamElement.Status("stream_element_status_id", StreamElement.Side.PEER, "You manually did stuff"))
                StreamElement.Side.USER -> bind(StreamElement.Status("stream_element_status_id", StreamElement.Side.USER, "Name manually did stuff"))
            }
        }
    }

    private fun bindText(status: StreamElement.Status) {
        // The cell, the text view's id and the side go to StreamCellsPresentation so the
        // horizontal constraints follow the side.
        StreamCellsPresentation.updateMainContentHorizontalConstraints(this, R.id.textView, resources, status.side)
        // PEER text sits at the start edge and USER text at the end edge, both at the top, and the
        // when must cover every Side value.
        viewBinding.textView.gravity = when (status.side) {
            StreamElement.Side.PEER -> Gravity.START or Gravity.TOP
            StreamElement.Side.USER -> Gravity.END or Gravity.TOP
        }
        viewBinding.textView.text = status.text
    }

    fun bind(status: StreamElement.Status) {
        bindText(status)
    }
}
