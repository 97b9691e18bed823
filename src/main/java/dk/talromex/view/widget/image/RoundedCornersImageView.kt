/*
 * Draws an image view cropped to fill its bounds and clipped to a shape picked by mode: a rounded
 * rectangle, a circle, or no clip for Raw. The clip path is rebuilt on size changes and whenever
 * the radius or the mode is set. onDraw clips the canvas to that path around the normal drawing
 * and restores the canvas afterwards.
 */
package dk.talromex.view.widget.image

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import dk.talromex.R
import kotlin.math.min

class RoundedCornersImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    enum class ImageMode { Circled, SquaredRoundedCorners, Raw }

    /**
     * One Path is reused, and updatePath resets and refills it instead of allocating a new one.
     */
    private val path: Path = Path()

    var squaredRoundedCornersRadius = resources.getDimensionPixelSize(R.dimen.radius_inner)
        set(value) {
            field = value
            // Before the first layout, width and height are 0, so the path stays degenerate until
            // onSizeChanged rebuilds it.
            updatePath(width, height)
            invalidate()
        }

    var mode: ImageMode = ImageMode.SquaredRoundedCorners
        set(value) {
            field = value
            updatePath(width, height)
            invalidate()
        }

    init {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    private fun updatePath(w: Int, h: Int) {
        // For a 200×100 view the center is (100, 50) and the circle radius is min(100, 50) = 50,
        // so the circle spans the shorter side.
        val xCenter = w / 2f
        val yCenter = h / 2f
        path.reset()
        when (mode) {
            ImageMode.SquaredRoundedCorners ->  {
                val rect = RectF()
                rect.set(0f, 0f, w.toFloat(), h.toFloat())
                path.addRoundRect(rect, squaredRoundedCornersRadius.toFloat(), squaredRoundedCornersRadius.toFloat(), Path.Direction.CW)
                path.addCircle(xCenter, yCenter, min(xCenter, yCenter), Path.Direction.CW)
            }
            ImageMode.Circled -> {
                path.addCircle(xCenter, yCenter, min(xCenter, yCenter), Path.Direction.CW)
            }
            ImageMode.Raw -> {}
        }
        path.close()
    }

    override fun onDraw(canvas: Canvas) {
        if (mode != ImageMode.Raw) {
            // Saving and restoring keeps the clip limited to this image draw, so later drawing on
            // the same canvas is not clipped.
            val restoreToCount = canvas.save()
            canvas.clipPath(path)
            super.onDraw(canvas)
            canvas.restoreToCount(restoreToCount)
        } else {
            super.onDraw(canvas)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The path is rebuilt here and when the radius or mode changes, so it always matches the
        // size last reported here.
        updatePath(w, h)
    }

}
