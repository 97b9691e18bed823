/*
 * A compound text-entry cell that inflates its layout into itself and forwards the title, hint,
 * text, selection and text watchers to the bound edit and title views. On construction it either
 * reads the TextAreaCell XML attributes or applies the companion defaults. Both paths use the same
 * public setters that callers use later. State only changes the hint colour.
 */
package dk.talromex.view.widget.component

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import dk.talromex.R
import dk.talromex.databinding.ComponentTextAreaCellBinding
import kotlin.jvm.JvmOverloads

class TextAreaCell
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        val DEFAULT_HINT: String? = null
        val DEFAULT_TEXT: String? = null
        internal val DEFAULT_STATE = State.NORMAL
    }

    enum class State {
        NORMAL,
        REQUIRED;

        /**
         * Returns a colour resource id, not a resolved colour; setState resolves it against the
         * context.
         */
        internal fun toColor(): Int = when (this) {
            NORMAL -> R.color.gm_gray40
            REQUIRED -> R.color.gm_red60
        }

        companion object {
            /**
             * Any value other than REQUIRED's ordinal falls back to NORMAL, so an XML state of 1
             * gives REQUIRED, while 0 or 5 gives NORMAL.
             */
            fun fromValue(value: Int) = if (value == REQUIRED.ordinal) {
                REQUIRED
            } else {
                NORMAL
            }
        }
    }

    // Declared before init so the binding already exists when parseAttributes or
    // setDefaultAttributes call the setters.
    private val viewBinding = ComponentTextAreaCellBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        if (attrs != null) {
            parseAttributes(attrs)
        } else {
            setDefaultAttributes()
        }
    }

    // region setup
    private fun parseAttributes(attrs: AttributeSet) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.TextAreaCell)
        setTitle(array.getString(R.styleable.TextAreaCell_title))
        setHint(array.getString(R.styleable.TextAreaCell_hint))
        setText(array.getString(R.styleable.TextAreaCell_text))
        setState(State.fromValue(array.getInt(R.styleable.TextAreaCell_state, DEFAULT_STATE.ordinal)))
        // The TypedArray must be recycled once read; the setters above have already taken their
        // values.
        array.recycle()
    }

    private fun setDefaultAttributes() {
        setHint(DEFAULT_HINT)
        setText(DEFAULT_TEXT)
        setState(DEFAULT_STATE)
    }
    // endregion

    // region delegate methods
    fun addTextChangedListener(watcher: TextWatcher) = viewBinding.editTextView.addTextChangedListener(watcher)
    fun removeTextChangedListener(watcher: TextWatcher) = viewBinding.editTextView.removeTextChangedListener(watcher)
    // endregion

    // region component specific methods
    val selectionEnd: Int
        get() = viewBinding.editTextView.selectionEnd

    val selectionStart: Int
        get() = viewBinding.editTextView.selectionStart

    val text: String
        get() = viewBinding.editTextView.text.toString()

    // Both ends are clamped to the current text length, so with 5 characters setSelection(-2, 9)
    // selects 0 to 5 instead of throwing.
    fun setSelection(start: Int, stop: Int) {
        viewBinding.editTextView.setSelection(
            start.coerceIn(0, viewBinding.editTextView.length()),
            stop.coerceIn(0, viewBinding.editTextView.length())
        )
    }
    // endregion

    // region state handling

    fun setState(state: State) {
        val colorRes = state.toColor()
        val color = ContextCompat.getColor(context, colorRes)

        viewBinding.editTextView.setHintTextColor(color)
    }

    fun setHint(hint: CharSequence?) {
        viewBinding.editTextView.hint = hint
    }

    fun setText(text: CharSequence?) {
        viewBinding.editTextView.setText(text)
    }

    fun setTitle(title: String?) {
        viewBinding.titleTextView.text = title
        // A null, empty or whitespace-only title hides the title view so it takes no space.
        viewBinding.titleTextView.isVisible = !title.isNullOrBlank()
    }
    // endregion
}
