/*
 * Top bar for bottom sheets that inflates its own layout into itself and attaches it as children.
 * bind sets a title and an optional subtitle. Taps on the close icon are forwarded to a
 * replaceable closeActionListener.
 */
package dk.talromex.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import dk.talromex.databinding.ViewBottomSheetTopBarBinding

class BottomSheetTopBar : ConstraintLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val viewBinding = ViewBottomSheetTopBarBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The lambda reads closeActionListener only when a click happens, so a listener assigned
        // after construction still takes effect. The default listener does nothing.
        viewBinding.closeIconImageView.setOnClickListener {
            closeActionListener()
        }
    }

    fun bind(title: CharSequence, subtitle: CharSequence) {
        viewBinding.titleTextView.text = title
        viewBinding.subtitleTextView.text = subtitle
        // A blank subtitle, including one of only spaces, is hidden with GONE so it takes no
        // layout space.
        viewBinding.subtitleTextView.visibility = if (subtitle.isNotBlank()) View.VISIBLE else View.GONE
    }

    var closeActionListener: () -> Unit = {}
}
