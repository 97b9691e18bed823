/*
 * A LinearLayout that ignores its parent's measure specs and sizes itself exactly to the full
 * display width and a fraction of the display height. The fraction comes from the phmv_ratio
 * attribute, defaults to 0.75 and can be changed at runtime through percent.
 */
package dk.talromex.view.widget.map

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.LinearLayout
import dk.talromex.ResourceIds

class PercentHeightView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private val displayMetrics = DisplayMetrics()
    var percent = 0.75f
        set(value) {
            field = value
            invalidate()
        }

    init {
        val ta = context.obtainStyledAttributes(attrs, ResourceIds.styleable.PercentHeightView)
        percent = ta.getFloat(ResourceIds.styleable.PercentHeightView_phmv_ratio, percent)
        ta.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // On API 30 and up, the real size is read from the view's own display, which must be
        // non-null here; older versions use the window manager's default display.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireNotNull(display).getRealMetrics(displayMetrics)
        } else {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getMetrics(displayMetrics)
        }
        val width = displayMetrics.widthPixels
        // For example, a 2000 px tall display at 0.75 gives an exact height of 1500 px.
        val height = (displayMetrics.heightPixels * percent).toInt()
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }
}
