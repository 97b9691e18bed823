/*
 * Holds an integer count shown with decrease and increase buttons, kept to multiples of stepSize
 * and within min and max. Every change passes through updateStep, which snaps and clamps the
 * value, refreshes which buttons are enabled and, unless told not to, calls invokeListeners.
 * invokeListeners calls countChangedListener at once, and calls debouncedCountChangedListener only
 * after debounceDelayMillis pass with no further change. Each constructor sets the selectable
 * foreground and then runs setup once, with XML values or defaults.
 */
package dk.talromex.view.widget.component

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import dk.talromex.ResourceIds
import dk.talromex.components.R
import dk.talromex.databinding.ComponentStepperCellBinding
import dk.talromex.utils.extensions.color
import dk.talromex.utils.extensions.getSelectableDrawable

open class StepperCell : FrameLayout {

    /**
     * Protected so subclasses can reach the inflated views. Property initializers like this run
     * before each constructor body, so the views exist when setup runs.
     */
    protected val viewBinding = ComponentStepperCellBinding.inflate(LayoutInflater.from(context), this, true)

    var countChangedListener: ((Int) -> Unit)? = null
    var debouncedCountChangedListener: ((Int) -> Unit)? = null
    /**
     * Handler and runnable of the pending debounced call; both stay null until a change happens
     * while a debounced listener is set.
     */
    private var debounceHandler: Handler? = null
    private var debounceRunnable: Runnable? = null
    /**
     * Read each time a debounced call is scheduled, so a new value applies from the next count
     * change.
     */
    var debounceDelayMillis = 1000L

    companion object {
        private val DEFAULT_TITLE: String? = null
        private val DEFAULT_SUBTITLE: String? = null
        private val DEFAULT_COUNT_LABEL: String? = null
        private const val DEFAULT_MIN = 0
        private const val DEFAULT_MAX = 100
        private const val DEFAULT_COUNT: Int = 0
        private const val DEFAULT_STEP_SIZE: Int = 1
    }

    enum class TextColor {
        BLACK,
        GREEN,
        ORANGE,
        RED;

        /**
         * Returns a color resource id, not a color value; setTitleColor passes it to color().
         */
        fun toColor(): Int {
            return when (this) {
                BLACK -> R.color.gc_label1
                GREEN -> dk.talromex.ResourceIds.color.gm_green60
                ORANGE -> dk.talromex.ResourceIds.color.gm_yellow60
                RED -> dk.talromex.ResourceIds.color.gm_red60
            }
        }
    }

    constructor(context: Context) : super(context) {
        foreground = getSelectableDrawable(context)
        setDefaultAttributes()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        foreground = getSelectableDrawable(context)
        parseAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        foreground = getSelectableDrawable(context)
        parseAttributes(attrs)
    }

    private fun parseAttributes(attrs: AttributeSet) {
        val styledAttrs = getContext().obtainStyledAttributes(attrs, ResourceIds.styleable.StepperCell)
        val title = styledAttrs.getString(ResourceIds.styleable.StepperCell_title)
        val subtitle = styledAttrs.getString(ResourceIds.styleable.StepperCell_subtitle)
        val minCount = styledAttrs.getInt(ResourceIds.styleable.StepperCell_min_count, DEFAULT_MIN)
        val maxCount = styledAttrs.getInt(ResourceIds.styleable.StepperCell_max_count, DEFAULT_MAX)
        val count = styledAttrs.getInt(ResourceIds.styleable.StepperCell_count, DEFAULT_COUNT)
        val stepSize = styledAttrs.getInt(ResourceIds.styleable.StepperCell_step_size, DEFAULT_STEP_SIZE)
        val countLabel = styledAttrs.getString(ResourceIds.styleable.StepperCell_count_label)
        setup(
            title = title,
            subtitle = subtitle,
            count = count,
            minCount = minCount,
            maxCount = maxCount,
            stepSize = stepSize,
            countLabel = countLabel,
        )
        styledAttrs.recycle()
    }

    /**
     * Vertical padding grows from gc_spacing1 to gc_spacing3 while a non-blank subtitle is shown,
     * and left and right padding are left as they are.
     */
    private fun refreshPadding() {
        val padding = resources.getDimensionPixelSize(
            if (!viewBinding.subtitleTextView.text.isNullOrBlank()) {
                R.dimen.gc_spacing3
            } else {
                R.dimen.gc_spacing1
            },
        )
        viewBinding.root.setPadding(
            viewBinding.root.paddingLeft,
            padding,
            viewBinding.root.paddingRight,
            padding,
        )
    }

    private fun setDefaultAttributes() {
        // Passes the stepSize property's current value, 1 from its initializer, rather than
        // DEFAULT_STEP_SIZE.
        setup(
            title = DEFAULT_TITLE,
            subtitle = DEFAULT_SUBTITLE,
            count = DEFAULT_COUNT,
            minCount = DEFAULT_MIN,
            maxCount = DEFAULT_MAX,
            stepSize = stepSize,
            countLabel = DEFAULT_COUNT_LABEL,
        )
    }

    /**
     * Setting min, max and stepSize each re-runs updateStep on the old count; the count passed in
     * is then applied through updateStep, snapped, clamped and with the buttons refreshed, without
     * notifying listeners.
     */
    private fun setup(title: String?, subtitle: String?, count: Int, minCount: Int, maxCount: Int, stepSize: Int, countLabel: String?) {
        setTitle(title)
        setSubtitle(subtitle)

        // Each assignment runs updateStep on the old count, so min must not exceed max at that
        // moment or coerceIn throws. min is assigned while max still holds its previous value,
        // 9999 at construction.
        this.min = minCount
        this.max = maxCount
        this.stepSize = stepSize
        updateStep(count, doNotNotifyListener = true)

        setCountLabel(countLabel)

        setupButtonListeners()
    }

    private fun setupButtonListeners() {
        // Each press moves one stepSize from the current count, and updateStep notifies listeners
        // if the result differs.
        viewBinding.decreaseButton.setOnClickListener { updateStep(_step - stepSize) }
        viewBinding.increaseButton.setOnClickListener { updateStep(_step + stepSize) }
    }

    /**
     * Assigning min, max or stepSize re-snaps and clamps the current count and notifies listeners
     * if it changes; with stepSize 1, count 10 becomes 20 when min is set to 20.
     */
    var min: Int = 1
        set(value) {
            field = value
            updateStep(_step)
        }

    var max: Int = 9999
        set(value) {
            field = value
            updateStep(_step)
        }

    var stepSize: Int = 1
        set(value) {
            field = value
            updateStep(_step)
        }

    /**
     * Subclasses can write this directly, which skips snapping, clamping, button refresh and
     * listeners.
     */
    protected var _step: Int = 0
    val step: Int
        get() = _step

    fun setCountLabel(countLabel: CharSequence?) {
        viewBinding.countLabelTextView.text = countLabel
        viewBinding.countLabelTextView.isVisible = !viewBinding.countLabelTextView.text.isNullOrBlank()
    }

    private fun updateIncreaseIcon() {
        // The increase button is disabled once the count reaches max.
        viewBinding.increaseButton.isEnabled = _step < max
    }

    fun setSubtitle(text: CharSequence?) {
        viewBinding.subtitleTextView.text = text
        viewBinding.subtitleTextView.isVisible = !viewBinding.subtitleTextView.text.isNullOrBlank()
        // Padding depends on whether the subtitle is blank, so it is recomputed on every subtitle
        // change.
        refreshPadding()
    }

    fun setTitle(text: CharSequence?) {
        viewBinding.titleTextView.text = text
    }

    fun setTitleColor(color: TextColor) {
        viewBinding.titleTextView.setTextColor(this.color(color.toColor()))
    }

    protected fun updateButtonsState() {
        updateDecreaseIcon()
        updateIncreaseIcon()
    }

    protected open fun updateDecreaseIcon() {
        viewBinding.decreaseButton.isEnabled = _step > min
    }

    /**
     * Listeners are called only when the stored count actually changes, so repeated presses at a
     * limit notify nothing. A stepSize of 0 makes the division throw ArithmeticException.
     */
    open fun updateStep(step: Int, doNotNotifyListener: Boolean = false) {
        val lastCount = _step
        // Integer division truncates toward zero before clamping: with stepSize 5, 12 becomes 10
        // and -3 becomes 0. Clamping comes last, so a min or max that is not a multiple of
        // stepSize can win: with min 3, the snapped 0 becomes 3.
        _step = (step / stepSize) * stepSize
        _step = _step.coerceIn(min, max)

        updateButtonsState()
        if (_step != lastCount && !doNotNotifyListener) {
            invokeListeners(_step)
        }
    }

    /**
     * The immediate listener sees every change, the debounced one only the last of a burst. Counts
     * 1, 2 and 3 set within 1000 ms give a single debounced call with 3, 1000 ms after the last
     * change.
     */
    protected fun invokeListeners(step: Int) {
        // Invoke the regular listener first
        countChangedListener?.invoke(step)

        // Reset the debounce logic if the debounced listener is set
        debouncedCountChangedListener?.let { listener ->
            // Cancel any previous debounce task
            if (debounceRunnable != null) {
                // Cancels through the handler that posted the earlier runnable, which must happen
                // before debounceHandler is replaced below.
                debounceHandler?.removeCallbacks(debounceRunnable!!)
            }

            // Schedule the debounced listener after the delay
            debounceRunnable = Runnable {
                listener.invoke(step)
            }

            // A new handler on the main looper per change, so the debounced listener always runs
            // on the main thread.
            debounceHandler = Handler(Looper.getMainLooper())
            debounceRunnable?.let { runnable ->
                debounceHandler?.postDelayed(runnable, debounceDelayMillis)
            }
        }
    }
}
