/*
 * Shows one stream button. bind gives the inner button a bottom outer padding from a dimension
 * resource and sets its title to the element's text. On click it passes the element's rentalId and
 * rideId to the caller's callback; either id may be null.
 */
package dk.talromex.view.widget.component.stream

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import dk.talromex.R
import dk.talromex.backend.model.domain.stream.stream.StreamElement
import dk.talromex.databinding.ComponentStreamButtonCellBinding

class StreamButtonCell : ConstraintLayout {

    private val viewBinding = ComponentStreamButtonCellBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun bind(
        button: StreamElement.Button,
        onActionClicked: (rentalId: Long?, rideId: Long?) -> Unit
    ) {
        viewBinding.button.apply {
            setOuterPadding(
                left = 0,
                top = 0,
                right = 0,
                bottom = resources.getDimensionPixelSize(R.dimen.stream_element_main_content_margin_bottom)
            )
            setTitle(
                title = button.text
            )
            // Each bind replaces the earlier listener, so a reused cell reports only the ids of
            // the element bound last.
            setOnClickListener {
                onActionClicked(
                    button.rentalId,
                    button.rideId
                )
            }
        }
    }
}
