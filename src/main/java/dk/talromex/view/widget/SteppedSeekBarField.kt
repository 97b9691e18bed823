/*
 * Lets the user choose a radius from a fixed list of step values with a seek bar. A bubble label
 * shows the current value and is moved to sit above the thumb. Each seek-bar position is an index
 * into steps. Assigning currentStepPos, whether from a user drag or from setPositionByValue,
 * updates the label, progress and bubble position, then reports the step value to
 * onStepChangedListener.
 */
package dk.talromex.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import dk.talromex.databinding.FormFieldSeekbarBinding
import dk.talromex.utils.L10n

class SteppedSeekBarField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewBinding: FormFieldSeekbarBinding =
        FormFieldSeekbarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The seek bar max is taken from this list only once, in init. With the default list the bar
     * has positions 0 to 4.
     */
    var steps: List<Int> = listOf(1, 5, 10, 25, 50)

    var currentStepPos: Int = 0
        set(value) {
            // Every assignment refreshes the label and fires the listener, even when the value is
            // unchanged.
            field = value
            setPosition(value)
        }

    var onStepChangedListener: ((Int) -> Unit)? = null

    init {
        viewBinding.seekBar.max = steps.size - 1
        viewBinding.seekBar.progress = 0

        viewBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Only user drags are forwarded. Setting progress in setPosition calls back
                    // here with fromUser false, which prevents a loop.
                    currentStepPos = progress
                }
            }
        })
    }

    private fun setPosition(newPosition: Int) {
        // Precondition: newPosition must be a valid index into steps, or this throws.
        val newValue = steps[newPosition]

        viewBinding.bubbleText.text = L10n.Filter.radiusKm(newValue.toString())
        viewBinding.seekBar.progress = newPosition
        // The bubble is moved after a post because the seek bar and label widths are only known
        // once layout has run.
        post { slideLabelOnTopOfNewPosition() }

        onStepChangedListener?.invoke(newValue)
    }

    private fun slideLabelOnTopOfNewPosition() {
        val trackWidth = viewBinding.seekBar.width - viewBinding.seekBar.paddingLeft - viewBinding.seekBar.paddingRight
        // Example: width 500 and padding 20 on each side give a track of 460. Progress 2 of max 4
        // then gives position 20 + 230 = 250.
        val position = viewBinding.seekBar.paddingLeft + ((trackWidth * viewBinding.seekBar.progress) / viewBinding.seekBar.max)

        // Subtracting half the label width centres the bubble over the thumb.
        viewBinding.bubbleText.x = (position - (viewBinding.bubbleText.width / 2f)) + viewBinding.seekBar.thumbOffset
    }

    fun setPositionByValue(newValue: Int) {
        // A value not found in steps falls back to position 0, the first step.
        val position = steps.indexOf(newValue)
        currentStepPos = if (position < 0) 0 else position
    }
}
