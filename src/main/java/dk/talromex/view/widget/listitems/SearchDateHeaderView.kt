/*
 * A ConstraintLayout list header that binds its inflated children once inflation finishes, after
 * which setTime writes the given string into its time label.
 */
package dk.talromex.view.widget.listitems

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import dk.talromex.databinding.ViewSearchDateHeaderBinding

class SearchDateHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var viewBinding: ViewSearchDateHeaderBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        viewBinding = ViewSearchDateHeaderBinding.bind(this)
    }

    /**
     * Only valid after onFinishInflate, because viewBinding is lateinit and is unset until then.
     */
    fun setTime(time: String) {
        viewBinding.timeText.text = time
    }
}
