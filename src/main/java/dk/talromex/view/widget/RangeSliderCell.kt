/*
 * Shows a stepped two-thumb integer range slider with min and max labels, and reports the chosen
 * range. setValueConfiguration sets the slider's bounds and step from a progression, then
 * setValueRange snaps the requested range to it. setValueRange updates the slider, the labels and
 * the stored range, and fires onValueRangeChanged only on a real change. While a thumb is dragged
 * only its label updates; on release the slider values go back through setValueRange. Both
 * lateinit callbacks must be assigned before configuration or the first drag, or reading them
 * throws.
 */
package dk.talromex.view.widget

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.slider.RangeSlider
import dk.talromex.R
import dk.talromex.databinding.ViewRangeSliderCellBinding

class RangeSliderCell : ConstraintLayout {
    /**
     * Called from setValueRange only when the snapped range differs from the stored one.
     */
    lateinit var onValueRangeChanged: (IntRange) -> Unit
    lateinit var valueToPresentationStringMapper: (Int) -> String

    private var valueProgression: IntProgression = DEFAULT_VALUE_PROGRESSION
    /**
     * Starts at 0..10, the ends of the default progression, so an initial configuration that snaps
     * to 0..10 fires no callback.
     */
    private var valueRange: IntRange = valueProgression.first..valueProgression.last

    private val viewBinding = ViewRangeSliderCellBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.gm_cell_background))
        setPadding(0, resources.getDimensionPixelSize(dk.talromex.components.R.dimen.gc_spacing3), 0, resources.getDimensionPixelSize(dk.talromex.components.R.dimen.gc_spacing1))

        setupListeners()
    }

    private fun setValueRange(value: IntRange) {
        val previousValueRange = valueRange

        val step = valueProgression.step
        // The minimum rounds up to a step multiple and the maximum rounds down, so the range never
        // widens. With step 2, 3..9 becomes 4..8. Multiples are counted from the progression's
        // first value.
        val offset = valueProgression.first
        // Example with progression 1..9 step 2 and a request of 4..8: the minimum gives
        // (3/2+1)*2+1 = 5 and the maximum gives (7/2)*2+1 = 7, so 5..7. Values outside the
        // progression are then clamped to its ends.
        val clampedMinValue = (if ((value.first - offset) % step == 0) value.first else ((value.first - offset) / step + 1) * step + offset)
            .coerceIn(valueProgression.first, valueProgression.last)
        val clampedMaxValue = (if ((value.last - offset) % step == 0) value.last else ((value.last - offset) / step) * step + offset)
            .coerceIn(valueProgression.first, valueProgression.last)

        // The slider, the labels and the stored range all receive the same snapped values.
        viewBinding.slider.values = listOf(clampedMinValue.toFloat(), clampedMaxValue.toFloat())
        viewBinding.minValueTextView.text = valueToPresentationStringMapper(clampedMinValue)
        viewBinding.maxValueTextView.text = valueToPresentationStringMapper(clampedMaxValue)

        valueRange = clampedMinValue..clampedMaxValue
        // IntRange equality compares first and last, so a range that snaps back to the stored one
        // fires nothing.
        if (valueRange != previousValueRange) {
            onValueRangeChanged(valueRange)
        }
    }

    private fun setupListeners() {

        viewBinding.slider.addOnChangeListener { slider, value, fromUser ->
            if (fromUser) {
                // Thumb index 0 maps to the minimum and index 1 to the maximum, following the
                // enum's declaration order.
                val changedValueThumb = ValueThumb.values()[slider.activeThumbIndex]
                val changedValueThumbValueTextView = when (changedValueThumb) {
                    ValueThumb.MIN_VALUE_THUMB -> viewBinding.minValueTextView
                    ValueThumb.MAX_VALUE_THUMB -> viewBinding.maxValueTextView
                }
                // Only the label changes here; valueRange and the callback wait until the touch
                // ends.
                changedValueThumbValueTextView.text = valueToPresentationStringMapper(value.toInt())
            }
        }
        viewBinding.slider.addOnSliderTouchListener(
            object : RangeSlider.OnSliderTouchListener {
                override fun onStartTrackingTouch(slider: RangeSlider) {
                    // Do nothing
                }

                override fun onStopTrackingTouch(slider: RangeSlider) {
                    val minValue = slider.values[ValueThumb.MIN_VALUE_THUMB.ordinal].toInt()
                    val maxValue = slider.values[ValueThumb.MAX_VALUE_THUMB.ordinal].toInt()

                    // Routes the released values through the same snapping and change check as
                    // programmatic updates.
                    setValueRange(minValue..maxValue)
                }
            }
        )
    }

    private fun updateGestureExclusion() {
        // System gesture exclusion rects exist only from API 29 (Android 10).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val exclusionRect = Rect()
            // Uses the slider's bounds within this view, the coordinate space that
            // systemGestureExclusionRects expects.
            exclusionRect.left = viewBinding.slider.left
            exclusionRect.top = viewBinding.slider.top
            exclusionRect.right = viewBinding.slider.right
            exclusionRect.bottom = viewBinding.slider.bottom
            systemGestureExclusionRects = listOf(exclusionRect)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Recomputed after every layout, so the excluded area follows the slider when it moves or
        // resizes.
        updateGestureExclusion()
    }

    fun setValueConfiguration(valueProgression: IntProgression, valueRange: IntRange) {
        this.valueProgression = valueProgression

        // The slider's bounds and step mirror the progression, so drag values land on the same
        // grid that setValueRange snaps to.
        viewBinding.slider.valueFrom = valueProgression.first.toFloat()
        viewBinding.slider.stepSize = valueProgression.step.toFloat()
        viewBinding.slider.valueTo = valueProgression.last.toFloat()

        // Runs after the progression is stored, so snapping uses the new step and offset.
        setValueRange(valueRange)
    }

    private enum class ValueThumb {
        MIN_VALUE_THUMB,
        MAX_VALUE_THUMB
    }

    companion object {
        /**
         * Covers 0, 2, 4, 6, 8 and 10.
         */
        private val DEFAULT_VALUE_PROGRESSION = 0..10 step 2
    }
}
