package dk.talromex.view.widget.collapsingtoolbar

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import com.google.android.material.appbar.CollapsingToolbarLayout
import dk.talromex.ResourceIds

/**
 * A collapsing toolbar whose expanded height is a fraction of the screen height, as PercentHeightView
 * does for the map: 0.75 unless the layout gives phmv_ratio.
 */
class PercentHeightCollapsingToolbarLayout(context: Context, attrs: AttributeSet) : CollapsingToolbarLayout(context, attrs) {
    private val displayMetrics = DisplayMetrics()
    var percent = 0.75f
        set(value) {
            field = value
            requestLayout()
        }

    init {
        val ta = context.obtainStyledAttributes(attrs, ResourceIds.styleable.PercentHeightView)
        percent = ta.getFloat(ResourceIds.styleable.PercentHeightView_phmv_ratio, percent)
        ta.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        displayMetrics.setTo(resources.displayMetrics)
        val height = (displayMetrics.heightPixels * percent).toInt()
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }
}
