/*
 * Draws a horizontal fuel gauge and lets the user drag it. A tall progress bar sits above a thin
 * axis line, both filled from the left up to the current position, with a thumb drawable at that
 * position. While a drag is in progress, the fill follows the raw finger position in thumbX and
 * the listener receives snapped values. On release the snapped result is stored in value.
 * highlightColor picks the colors of the filled parts.
 */
package dk.talromex.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat

import dk.talromex.R

import kotlin.math.roundToInt

class FuelSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Selects the normal or the warning color pair for the filled parts, as resolved in the
     * highlightColor setter.
     */
    enum class HighlightColor {
        NORMAL,
        WARNING,
    }

    interface FuelSeekBarChangeListener {
        fun onValueChanged(value: Int)
    }

    var max: Int = 100
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Touch input always stores a multiple of step. A value set from code is drawn as given,
     * without clamping or snapping.
     */
    var value: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Sets how touch results are snapped: with step 5, a raw 52.7 becomes 55.
     */
    var step: Int = 5
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Resolves both highlight colors from the matching resource pair each time it is set. The new
     * colors show on the next draw.
     */
    var highlightColor: HighlightColor = HighlightColor.NORMAL
        set(value) {
            field = value

            axisLineColorHighlight = ContextCompat.getColor(
                context,
                when (value) {
                    HighlightColor.NORMAL -> R.color.fuel_seek_bar_axis_line_color_highlight_normal
                    HighlightColor.WARNING -> R.color.fuel_seek_bar_axis_line_color_highlight_warning
                }
            )

            progressBarColorHighlight = ContextCompat.getColor(
                context,
                when (value) {
                    HighlightColor.NORMAL -> R.color.fuel_seek_bar_progress_bar_color_highlight_normal
                    HighlightColor.WARNING -> R.color.fuel_seek_bar_progress_bar_color_highlight_warning
                }
            )
        }

    var fuelSeekBarChangeListener: FuelSeekBarChangeListener? = null

    private val axisLineHeight = resources.getDimensionPixelSize(R.dimen.fuel_seek_bar_axis_line_height)
    private val axisLineColorBase = ContextCompat.getColor(context, R.color.fuel_seek_bar_axis_line_color_base)
    private var axisLineColorHighlight: Int = 0
        private set(value) { field = value }

    private val progressBarHeight = resources.getDimensionPixelSize(R.dimen.fuel_seek_bar_progress_bar_height)
    private val progressBarColorBase = ContextCompat.getColor(context, R.color.fuel_seek_bar_progress_bar_color_base)
    private var progressBarColorHighlight: Int = 0
        private set(value) { field = value }

    /**
     * Holds the finger position along the track during a drag. Any negative value means no drag is
     * in progress, and onDraw then derives the position from value.
     */
    private var thumbX = -1f
    private var thumbDrawable: Drawable = requireNotNull(ContextCompat.getDrawable(context, R.drawable.fuel_seekbar_thumb))
    private val thumbMargin = resources.getDimensionPixelSize(R.dimen.fuel_seek_bar_thumb_margin)
    private val thumbSize = thumbDrawable.intrinsicWidth
    /**
     * Truncated to whole pixels, so a 25 px thumb gives 12.
     */
    private val halfThumbSize = (thumbSize / 2f).toInt()

    /**
     * Each end reserves half the thumb plus its margin. The track used for drawing and touch
     * mapping is the width minus both.
     */
    private val startPadding = halfThumbSize + thumbMargin
    private val endPadding = halfThumbSize + thumbMargin

    /**
     * One Paint and one Rect are reused for every shape, with color and bounds set right before
     * each draw call.
     */
    private val paint = Paint()

    private val rect = Rect()

    /**
     * A property's initial value bypasses its custom setter. This block also runs after the
     * highlight color fields are initialised to 0, so calling the setter here is what leaves them
     * holding real colors.
     */
    init {
        // Trigger setter to set correct colors
        highlightColor = HighlightColor.NORMAL
    }

    /**
     * Asks the parent chain not to intercept later touch events, so a scrolling container cannot
     * take over a horizontal drag.
     */
    private fun attemptClaimDrag() {
        parent?.requestDisallowInterceptTouchEvent(true)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Fill width in pixels: with width 300, 20 px insets and max 100, a value of 40 gives 260
        // / 100 * 40 = 104.
        val x = if (thumbX < 0f) {
            ((width - startPadding - endPadding).toDouble() / max * value).toInt()
        } else {
            thumbX.toInt()
        }

        // draw base axis line
        rect.set(startPadding, progressBarHeight, width - endPadding, progressBarHeight + axisLineHeight)
        paint.color = axisLineColorBase
        canvas.drawRect(rect, paint)

        // draw base axis line highlight
        rect.set(startPadding, progressBarHeight, startPadding + x, progressBarHeight + axisLineHeight)
        paint.color = axisLineColorHighlight
        canvas.drawRect(rect, paint)

        // draw base progress bar
        rect.set(startPadding, 0, width - endPadding, height - halfThumbSize - axisLineHeight)
        paint.color = progressBarColorBase
        canvas.drawRect(rect, paint)

        // draw progress bar highlight
        rect.set(startPadding, 0, startPadding + x, height - halfThumbSize - axisLineHeight)
        paint.color = progressBarColorHighlight
        canvas.drawRect(rect, paint)

        // draw thumb at x
        rect.set(
            x,
            height - thumbSize - (axisLineHeight / 2),
            x + thumbSize + thumbMargin,
            height - (axisLineHeight / 2)
        )
        // The thumb's left edge sits at x, and its bottom sits half an axis line above the view's
        // bottom.
        thumbDrawable.bounds = rect
        thumbDrawable.draw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Keeps the normally measured width but always forces the height to bar plus axis line
        // plus half the thumb.
        setMeasuredDimension(measuredWidth, progressBarHeight + axisLineHeight + halfThumbSize)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false when disabled lets the event go to other views.
        if (!isEnabled) return false

        val action = event.action

        // Touch x is shifted by startPadding and clamped to 0..track width, so a finger outside
        // the view pins the thumb to an end.
        val widthWithoutStartAndEndPadding = width - startPadding - endPadding
        // Make sure x value is always within specified view area.
        val x = Math.max(Math.min(event.x - startPadding, widthWithoutStartAndEndPadding.toFloat()), 0f)


        when (action) {
            MotionEvent.ACTION_DOWN -> {
                attemptClaimDrag()
            }

            MotionEvent.ACTION_MOVE -> {
                // MOVE updates only the drawn position and reports a snapped value, and value
                // itself changes only on release. Returning here skips the shared invalidate
                // below.
                thumbX = x
                fuelSeekBarChangeListener?.onValueChanged(handlePosition(x))
                invalidate()
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Resetting thumbX makes onDraw use the snapped value, so the fill moves from the
                // finger position to the nearest step.
                thumbX = -1f
                value = handlePosition(x)
                fuelSeekBarChangeListener?.onValueChanged(value)
            }
        }

        invalidate()
        // Returning true for DOWN is what delivers the following MOVE and UP events to this view.
        return true
    }

    // Maps a touch position to a value snapped to the nearest step.
    private fun handlePosition(x: Float): Int =
        (max.toDouble() / (width - startPadding - endPadding) * x / step).roundToInt() * step
}
