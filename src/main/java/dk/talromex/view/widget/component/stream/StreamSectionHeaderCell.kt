/*
 * Shows a section header row in the stream. The cell inflates its layout into itself once at
 * construction, and bind only replaces the header text, so the same cell can be rebound to another
 * header.
 */
package dk.talromex.view.widget.component.stream

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import dk.talromex.databinding.ComponentStreamSectionHeaderCellBinding
import dk.talromex.screens.stream.StreamElementItem

class StreamSectionHeaderCell : ConstraintLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val viewBinding = ComponentStreamSectionHeaderCellBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * Sets the text view from the item's header; nothing else in the cell changes between binds.
     */
    fun bind(sectionHeader: StreamElementItem.SectionHeader) {
        viewBinding.textView.setText(sectionHeader.header)
    }
}
