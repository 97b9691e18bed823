/*
 * Wraps an editable search box and a read-only label in one layout and keeps them in step.
 * Attributes read at construction set the editor's hint, colours, input type, text and size, and
 * setText writes to both views while remembering the value. Callers switch between edit mode,
 * where the editor and clear button show, and read-only mode, where the label shows and can be
 * grayed and made unclickable. Loading states swap the clear button for a progress bar, and
 * startFetching and stopFetching also put a status string on the label and later restore the last
 * text set.
 */
package dk.talromex.view.widget

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import dk.talromex.R
import dk.talromex.databinding.FormFieldInputLocationSearchBinding
import dk.talromex.utils.extensions.color
import dk.talromex.view.listener.TextChangedSimpleTextWatcher

class LocationSearchInputField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Stored by setOnReadOnlyTextClickListener so disableGrayMode can re-attach it; being
     * lateinit, the label's click handler from disableGrayMode throws if this was never set.
     */
    private lateinit var onReadOnlyTextClickedListener: () -> Unit
    private val viewBinding: FormFieldInputLocationSearchBinding
    /**
     * Holds the text from the latest setText so stopFetching can put it back on the label after
     * startFetching overwrote it with a status string.
     */
    private var lastTextSet: CharSequence? = null

    init {
        // Assigned before parseAttributes because every setter that method calls goes through
        // viewBinding.
        viewBinding = FormFieldInputLocationSearchBinding.inflate(LayoutInflater.from(context), this)
        parseAttributes(attrs)
        initViews()
    }

    fun setHint(@StringRes resId: Int) {
        viewBinding.inputEditText.setHint(resId)
    }

    fun setTextColor(color: Int) {
        viewBinding.inputEditText.setTextColor(color)
    }

    fun setTextSize(size: Float) {
        viewBinding.inputEditText.textSize = size
    }

    fun setHint(hint: CharSequence) {
        viewBinding.inputEditText.hint = hint
    }

    fun setTextColor(colors: ColorStateList) {
        viewBinding.inputEditText.setTextColor(colors)
    }

    fun setTextSize(unit: Int, size: Float) {
        viewBinding.inputEditText.setTextSize(unit, size)
    }

    fun setHint(hint: String) {
        viewBinding.inputEditText.hint = hint
    }

    private fun initViews() {
        // Clearing goes through the editor's text, so the text watcher sees the empty string and
        // dims the button.
        viewBinding.clearButton.setOnClickListener { viewBinding.inputEditText.setText("") }

        // Needed because the watcher only reacts to later changes; this runs after
        // parseAttributes, so text from android:text already counts.
        updateClearButton(viewBinding.inputEditText.text.toString())
        viewBinding.inputEditText.addTextChangedListener(TextChangedSimpleTextWatcher(::updateClearButton))
    }

    private fun parseAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.LocationSearchInputField).apply {

            // With no android:hint the layout's own hint stays.
            getString(R.styleable.LocationSearchInputField_android_hint)?.let {
                setHint(it)
            }

            setHintTextColor(
                getColor(
                    R.styleable.LocationSearchInputField_android_textColorHint,
                    ContextCompat.getColor(context, R.color.gm_gray70)
                )
            )

            // With no android:inputType attribute this becomes a text field with NO_SUGGESTIONS.
            setInputType(
                getInt(
                    R.styleable.LocationSearchInputField_android_inputType,
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                )
            )

            // A missing android:text becomes an empty string and still goes through setText, so
            // lastTextSet starts as an empty string rather than null.
            getString(R.styleable.LocationSearchInputField_android_text).orEmpty().let {
                setText(it)
            }
            setTextColor(
                getColor(
                    R.styleable.LocationSearchInputField_android_textColor,
                    ContextCompat.getColor(context, R.color.gm_gray100)
                )
            )

            // getDimensionPixelSize already converts to pixels, so the size is applied as
            // COMPLEX_UNIT_PX to avoid scaling it a second time.
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                getDimensionPixelSize(
                    R.styleable.LocationSearchInputField_android_textSize,
                    resources.getDimensionPixelSize(R.dimen.text_subhead)
                ).toFloat()
            )

            // Called only after every value has been read from the TypedArray.
            recycle()
        }
    }

    private fun setClearButtonImageAlpha(alpha: Int) =
        viewBinding.clearButton.setImageAlpha(alpha)

    fun addTextChangedListener(textWatcher: TextWatcher) =
        viewBinding.inputEditText.addTextChangedListener(textWatcher)

    /**
     * Copies the editor's current text onto the label before hiding the editor, so read-only mode
     * shows what was typed.
     */
    fun disableEditionMode() {
        viewBinding.inputProgressBar.visibility = View.GONE
        viewBinding.clearButton.visibility = View.GONE
        viewBinding.inputEditText.isEnabled = false
        viewBinding.readOnlyText.visibility = View.VISIBLE
        viewBinding.apply {
            readOnlyText.setText(inputEditText.text)
            inputEditText.visibility = View.GONE
        }
    }

    /**
     * Gives the label its normal colour and makes it clickable again.
     */
    fun disableGrayMode() {
        // Re-attaches the stored onReadOnlyTextClickedListener, undoing enableGrayMode's removal.
        viewBinding.readOnlyText.apply {
            setTextColor(this@LocationSearchInputField.context.color(R.color.gm_gray100))
            setOnClickListener {
                onReadOnlyTextClickedListener.invoke()
            }
        }
    }

    fun enableEditionMode() {
        viewBinding.clearButton.visibility = View.VISIBLE
        viewBinding.inputEditText.apply {
            isEnabled = true
            visibility = View.VISIBLE
            setTextColor(this@LocationSearchInputField.context.color(R.color.gm_gray100))
        }
        viewBinding.readOnlyText.visibility = View.GONE
    }

    /**
     * Grays the label and drops its click handler; disableGrayMode reverses both.
     */
    fun enableGrayMode() {
        viewBinding.readOnlyText.apply {
            setTextColor(this@LocationSearchInputField.context.color(R.color.gm_gray70))
            setOnClickListener(null)
        }
    }

    fun getCurrentHintTextColor(): Int = viewBinding.inputEditText.currentHintTextColor

    fun getHint(): CharSequence = viewBinding.inputEditText.hint

    fun getInputType(): Int = viewBinding.inputEditText.inputType

    fun getSelectionEnd(): Int = viewBinding.inputEditText.selectionEnd

    fun getSelectionStart(): Int = viewBinding.inputEditText.selectionStart

    fun getText(): Editable = viewBinding.inputEditText.text

    fun removeTextChangedListener(textWatcher: TextWatcher) =
        viewBinding.inputEditText.removeTextChangedListener(textWatcher)

    fun setHintTextColor(color: Int) {
        viewBinding.inputEditText.setHintTextColor(color)
    }

    fun setInputType(type: Int) {
        viewBinding.inputEditText.inputType = type
    }

    /**
     * Keeps the listener so a later disableGrayMode can attach it again.
     */
    fun setOnReadOnlyTextClickListener(listener: () -> Unit) {
        onReadOnlyTextClickedListener = listener
        viewBinding.readOnlyText.setOnClickListener { listener.invoke() }
    }

    /**
     * Both ends are clamped to the current text length, e.g. with "Paris" (length 5),
     * setSelection(-2, 9) selects 0 to 5.
     */
    fun setSelection(start: Int, stop: Int) {
        viewBinding.inputEditText.setSelection(
            start.coerceIn(0, viewBinding.inputEditText.length()),
            stop.coerceIn(0, viewBinding.inputEditText.length())
        )
    }

    /**
     * Updates the editor and the label together so either mode shows the same text.
     */
    fun setText(text: CharSequence?) {
        viewBinding.inputEditText.setText(text)
        viewBinding.readOnlyText.setText(text)
        lastTextSet = text
    }

    /**
     * Forces the progress bar even when the editor is disabled, since fetching is shown on the
     * read-only label.
     */
    fun startFetching() {
        startLoading(force = true)
        viewBinding.readOnlyText.setText(R.string.refine_location_status_finding_address)
    }

    /**
     * Without force, nothing changes while the editor is disabled, so read-only mode keeps its
     * progress bar and clear button hidden.
     */
    fun startLoading(force: Boolean = false) {
        if (viewBinding.inputEditText.isEnabled || force) {
            viewBinding.inputProgressBar.visibility = View.VISIBLE
            viewBinding.clearButton.visibility = View.GONE
        }
    }

    fun stopFetching() {
        stopLoading()
        viewBinding.readOnlyText.setText(lastTextSet)
    }

    /**
     * The clear button comes back only when the editor is enabled, so stopping a load in read-only
     * mode leaves it hidden.
     */
    fun stopLoading() {
        viewBinding.inputProgressBar.visibility = View.GONE
        if (viewBinding.inputEditText.isEnabled) {
            viewBinding.clearButton.visibility = View.VISIBLE
        } else {
            viewBinding.clearButton.visibility = View.GONE
        }
    }

    @VisibleForTesting
    internal fun updateClearButton(currentSearchText: String) {
        if (currentSearchText.isEmpty()) {
            setClearButtonImageAlpha(PARTIALLY_TRANSPARENT_ALPHA)
        } else {
            setClearButtonImageAlpha(FULL_ALPHA)
        }
    }

    companion object {
        private const val FULL_ALPHA = 255
        private const val PARTIALLY_TRANSPARENT_ALPHA = 204 // 80%
    }
}
