package dk.talromex.view.widget.component

import android.content.Context
import android.util.AttributeSet

class PriceStepperCell : StepperCell {

    var allowFree: Boolean = false
        set(value) {
            field = value
            // Recalculate with new rules
            updateStep(_step)
        }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context) : super(context)

    override fun updateDecreaseIcon() {
        // Decrease stays enabled above zero when free is allowed, so the user can step from min
        // down to 0.
        val enabled = step > min || (step > 0 && allowFree)
        viewBinding.decreaseButton.isEnabled = enabled
    }

    override fun updateStep(step: Int, doNotNotifyListener: Boolean) {
        val previousStep = _step

        _step = when {
            // Going down from min snaps to 0 when free is allowed; any other request below min is
            // raised to min.
            step < min -> if (step <= previousStep && allowFree) {
                // User tried to pick a step below min (but we allow zero)
                0
            } else {
                min
            }
            else -> {
                // Round down to a multiple of stepSize and keep within min/max
                ((step / stepSize) * stepSize).coerceIn(min, max)
            }
        }

        updateButtonsState()

        // The listener only fires on a real change, so setting the same step again is silent.
        if (_step != previousStep && !doNotNotifyListener) {
            invokeListeners(_step)
        }
    }
}
