/*
 * Shows a titled slider whose positions are whole step indices 0 through numSteps - 1, with title
 * and value text that can be derived from the current index. Every change of the index goes
 * through setStepIndex, whether it comes from code, from a drag or from assigning a mapper. That
 * method moves the thumb, refreshes both texts and, if asked, calls onStepIndexChangedListener.
 * During a drag the index follows the thumb silently, and the listener fires once when the touch
 * ends.
 */
package dk.talromex.view.widget.component

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.slider.Slider
import dk.talromex.ResourceIds
import dk.talromex.databinding.ComponentSliderCellBinding
import dk.talromex.utils.extensions.color
import dk.talromex.view.widget.component.color.TitleColor

class SliderCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views are children of this FrameLayout
     * before the init block runs.
     */
    private val viewBinding: ComponentSliderCellBinding = ComponentSliderCellBinding.inflate(LayoutInflater.from(context), this, true)

    var onStepIndexChangedListener: ((index: Int) -> Unit)? = null
    /**
     * Kept apart from the slider's float value; setStepIndex only stores values from 0 up to
     * numSteps - 1.
     */
    private var stepIndex = 0
    var stepIndexToTitleMapper: ((index: Int) -> String)? = null
        set(value) {
            // Re-applying the current index without notifying makes a newly set mapper take effect
            // on the shown title at once.
            field = value
            val index = stepIndex
            setStepIndex(index, false)
        }
    var stepIndexToValueMapper: ((index: Int) -> String)? = null
        set(value) {
            // Same refresh as for the title mapper, here for the value text.
            field = value
            val index = stepIndex
            setStepIndex(index, false)
        }

    private var numSteps: Int = DEFAULT_NUM_STEPS

    /**
     * Texts from XML or defaults are applied first. setStepIndex below falls back to the text
     * already shown when a mapper is null, so those texts survive.
     */
    init {
        if(attrs != null) {
            parseAttributes(attrs)
        }
        else {
            setDefaultAttributes()
        }
        setupListener()
        setNumSteps(numSteps, false)
        setStepIndex(stepIndex, false)
    }

    companion object {
        private val DEFAULT_TITLE: String? = null
        private val DEFAULT_VALUE: String? = null
        private const val DEFAULT_NUM_STEPS = 2
        private val DEFAULT_TITLE_COLOR = TitleColor.GRAY_100
    }

    /**
     * Requires at least one step. For example, numSteps 5 gives a slider range of 0 to 4, while
     * numSteps 1 gives 0 to 1 with the slider disabled. An index that no longer fits goes back to
     * 0, not to the new last step, and only that reset can notify listeners.
     */
    fun setNumSteps(numSteps: Int, notifyListeners: Boolean) {
        require(numSteps > 0)
        this.numSteps = numSteps
        // The slider needs valueTo above valueFrom, so a single step keeps the range 0..1 and the
        // slider is not draggable.
        viewBinding.slider.valueTo = maxOf(numSteps - 1, 1).toFloat()
        viewBinding.slider.isEnabled = numSteps > 1
        if(stepIndex >= numSteps) {
            // re-clamp step index
            setStepIndex(0, notifyListeners)
        }
    }

    private fun parseAttributes(attrs: AttributeSet) {
        val styledAttrs = context.obtainStyledAttributes(attrs, ResourceIds.styleable.SliderCell)
        setTitle(styledAttrs.getString(ResourceIds.styleable.SliderCell_title))
        // The color attribute is read as a TitleColor ordinal, and an ordinal outside the enum's
        // range, such as 99, falls back to GRAY_100.
        setTitleColor(
            TitleColor
                .values()
                .getOrElse(styledAttrs.getInt(ResourceIds.styleable.SliderCell_titleColor, DEFAULT_TITLE_COLOR.ordinal)) { DEFAULT_TITLE_COLOR }
        )
        setValue(styledAttrs.getString(ResourceIds.styleable.SliderCell_value))
        styledAttrs.recycle()
    }

    private fun setDefaultAttributes() {
        setTitle(DEFAULT_TITLE)
        setValue(DEFAULT_VALUE)
    }

    private fun setupListener() {
        viewBinding.slider.addOnChangeListener { _, value, fromUser ->
            if (fromUser) {
                // Drags update the index and texts without notifying listeners; value.toInt()
                // drops any fraction of the slider value.
                setStepIndex(value.toInt(), false)
            }
        }
        viewBinding.slider.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
                // No-op
            }
            override fun onStopTrackingTouch(slider: Slider) {
                // Notifies once per gesture with the index the drag ended on, even when it equals
                // the index the drag started from.
                setStepIndex(stepIndex, true)
            }
        })
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // System gesture exclusion exists from API 29 on. Recomputing it on every layout keeps the
        // excluded area on the slider's current bounds, so edge drags on the thumb do not start a
        // system back gesture.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val exclusionRects = listOf(Rect(
                    viewBinding.slider.left,
                    viewBinding.slider.top,
                    viewBinding.slider.right,
                    viewBinding.slider.bottom,
            ))
            systemGestureExclusionRects = exclusionRects
        }
    }

    fun setProgressTint(colorRes: Int) {
        viewBinding.slider.trackActiveTintList = ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
        // Halo and thumb reuse the active track tint, so all three take the same color.
        viewBinding.slider.haloTintList = viewBinding.slider.trackActiveTintList
        viewBinding.slider.thumbTintList = viewBinding.slider.trackActiveTintList
    }

    /**
     * Requires 0 <= stepIndex < numSteps. The mappers return non-null strings, so the elvis
     * fallback applies only when a mapper is unset. It then re-sets the text already shown, which
     * still re-runs the visibility check.
     */
    fun setStepIndex(stepIndex: Int, notifyListeners: Boolean) {
        require(stepIndex >= 0 && stepIndex < numSteps)
        this.stepIndex = stepIndex
        viewBinding.slider.value = stepIndex.toFloat()
        setTitle(stepIndexToTitleMapper?.invoke(stepIndex) ?: viewBinding.titleTextView.text)
        setValue(stepIndexToValueMapper?.invoke(stepIndex) ?: viewBinding.valueTextView.text)

        if(notifyListeners) {
            onStepIndexChangedListener?.invoke(stepIndex)
        }
    }

    fun setTitle(text: CharSequence?) {
        viewBinding.titleTextView.text = text
        // isVisible false means GONE, so a null or blank title takes no space.
        viewBinding.titleTextView.isVisible = !viewBinding.titleTextView.text.isNullOrBlank()
    }

    fun setTitleColor(colorValue: TitleColor) {
        viewBinding.titleTextView.setTextColor(color(colorValue.toColorRes()))
    }
    fun setValue(text: CharSequence?) {
        viewBinding.valueTextView.text = text
        viewBinding.valueTextView.isVisible = !viewBinding.valueTextView.text.isNullOrBlank()
    }
}
