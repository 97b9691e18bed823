package dk.talromex.view.widget.component

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import dk.talromex.ResourceIds
import dk.talromex.components.R
import dk.talromex.databinding.ComponentInputTextCellBinding
import dk.talromex.view.widget.HighlightMode

/**
 * A component for text input.
 *
 * The text values available for the following XML attributes:
 *
 * @see [title]
 * @see [hint]
 * @see [text]
 * @see [android][autofillHints]
 */
class InputTextCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val viewBinding = ComponentInputTextCellBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Without attributes, defaults are applied explicitly. With attributes, the input type is set
     * only from XML and left as the layout's own when absent from defaults.
     */
    init {
        if (attrs != null) {
            parseAttributes(attrs)
        } else {
            setDefaultAttributes()
        }
    }

    private fun parseAttributes(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, ResourceIds.styleable.InputTextCell)

        // The attribute is a comma-separated list, e.g. "emailAddress,username" becomes two hints;
        // a missing attribute yields an empty array. Parts are not trimmed, so spaces after commas
        // stay in the hints.
        setAutofillHints(
            *typedArray.getString(ResourceIds.styleable.InputTextCell_android_autofillHints)?.split(',')?.toTypedArray() ?: arrayOf(),
        )
        setTitle(typedArray.getString(ResourceIds.styleable.InputTextCell_title))
        setHint(typedArray.getString(ResourceIds.styleable.InputTextCell_hint))
        setText(typedArray.getString(ResourceIds.styleable.InputTextCell_text))
        // XML enum values are matched against ordinals, so the attribute's integer values must
        // follow the declaration order of InputType; unknown values fall back to TEXT.
        setTextInputType(InputType.fromValue(typedArray.getInt(ResourceIds.styleable.InputTextCell_inputType, InputType.TEXT.ordinal)))
        // Indexed straight into values(), so an XML value outside the HighlightMode range throws
        // instead of falling back to the default.
        setHighlightMode(
            HighlightMode.values()[
                typedArray.getInt(ResourceIds.styleable.InputTextCell_highlightMode, DEFAULT_HIGHLIGHT_MODE.ordinal),
            ],
        )

        typedArray.recycle()
    }

    private fun setDefaultAttributes() {
        setAutofillHints(*DEFAULT_AUTOFILL_HINTS)
        setTitle(DEFAULT_TITLE)
        setHint(DEFAULT_HINT)
        setText(DEFAULT_TEXT)
        setHighlightMode(DEFAULT_HIGHLIGHT_MODE)
    }

    /**
     * Adds listener to be notified when text changed in input field of the component.
     *
     * @see [TextWatcher]
     * @param watcher The watcher to add.
     */
    fun addTextChangedListener(watcher: TextWatcher?) {
        viewBinding.inputEditText.addTextChangedListener(watcher)
    }

    /**
     * @return [EditText.getSelectionEnd].
     */
    fun getSelectionEnd(): Int {
        return viewBinding.inputEditText.selectionEnd
    }

    /**
     * @return [EditText.getSelectionStart].
     */
    fun getSelectionStart(): Int {
        return viewBinding.inputEditText.selectionStart
    }

    /**
     * @return Current text.
     */
    fun getText(): String {
        return viewBinding.inputEditText.text.toString()
    }

    /**
     * All touches on the cell are forwarded to the inner EditText, so tapping the title area still
     * moves the cursor and opens the keyboard.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return viewBinding.inputEditText.onTouchEvent(event)
    }

    /**
     * Removes listener that was registered previously via [addTextChangedListener].
     *
     * @see [TextWatcher]
     * @param watcher The watcher to remove.
     */
    fun removeTextChangedListener(watcher: TextWatcher) {
        viewBinding.inputEditText.removeTextChangedListener(watcher)
    }

    /**
     * Sets array of autofill hints to be considered as suggestions. Autofill service may improve its output by providing
     * semantic information about the node, for example, what kind of data is expected in an input text field
     * (street address, phone number, etc.).
     *
     * @param autofillHints Array of string identifiers to suggest what this component is for, e.g. "Email" etc.
     */
    @Suppress("SENSELESS_COMPARISON")
    override fun setAutofillHints(vararg autofillHints: String?) {
        // The view constructor may call this before viewBinding is initialised
        if (viewBinding != null) {
            ViewCompat.setAutofillHints(viewBinding.inputEditText, *autofillHints)
        }
    }

    /**
     * Sets input filter(s) to reduce the array of possible input values.
     *
     * @see [InputFilter]
     * @param filters Array of input filters to apply
     */
    fun setFilters(filters: Array<InputFilter>) {
        viewBinding.inputEditText.filters = filters
    }

    /**
     * Set [HighlightMode] of the view.
     *
     * @see [HighlightMode]
     * @param highlightMode The highlight mode
     */
    fun setHighlightMode(highlightMode: HighlightMode) {
        when (highlightMode) {
            HighlightMode.ERROR -> {
                viewBinding.titleTextView.setTextColor(ContextCompat.getColor(context, ResourceIds.color.gm_red60))
            }
            HighlightMode.INFO -> {
                viewBinding.titleTextView.setTextColor(ContextCompat.getColor(context, ResourceIds.color.gm_blue60))
            }
            HighlightMode.WARNING -> {
                viewBinding.titleTextView.setTextColor(ContextCompat.getColor(context, ResourceIds.color.gm_yellow60))
            }
            // NORMAL uses a color state list, unlike the other modes, so the label can react to
            // view states such as disabled.
            HighlightMode.NORMAL -> {
                viewBinding.titleTextView.setTextColor(ContextCompat.getColorStateList(context, R.color.gc_form_label))
            }
            HighlightMode.GRAY -> {
                viewBinding.titleTextView.setTextColor(ContextCompat.getColor(context, ResourceIds.color.gm_gray100))
            }
            HighlightMode.GREEN -> {
                viewBinding.titleTextView.setTextColor(ContextCompat.getColor(context, ResourceIds.color.gm_green60))
            }
        }
    }

    /**
     * @param text Hint text.
     */
    fun setHint(text: CharSequence?) {
        viewBinding.inputEditText.hint = text
    }

    /**
     * The listener goes to the inner EditText, not this container, because only the field itself
     * takes focus.
     */
    override fun setOnFocusChangeListener(listener: View.OnFocusChangeListener) {
        viewBinding.inputEditText.onFocusChangeListener = listener
    }

    /**
     * Sets selection range in the component input text field.
     *
     * @param start The lower bound of the range.
     * @param stop The upper bound of the range.
     */
    fun setSelection(start: Int, stop: Int) {
        // Both ends are clamped to 0..length, e.g. setSelection(-3, 50) on "abc" becomes (0, 3),
        // so out-of-range values never reach EditText.setSelection.
        viewBinding.inputEditText.setSelection(
            start.coerceIn(0, viewBinding.inputEditText.length()),
            stop.coerceIn(0, viewBinding.inputEditText.length()),
        )
    }

    /**
     * Sets text value of the component.
     *
     * @param text Text value.
     */
    fun setText(text: CharSequence?) {
        viewBinding.inputEditText.setText(text)
    }

    /**
     * Sets [InputType] of the component input text field.
     *
     * @see [InputType]
     * @param inputType Value of [InputType] enum.
     */
    fun setTextInputType(inputType: InputType) {
        viewBinding.inputEditText.inputType = inputType.toEditTextInputType()
    }

    /**
     * @param text Title text.
     */
    fun setTitle(text: CharSequence?) {
        viewBinding.titleTextView.text = text
    }

    /**
     * The input type is a hint to the IME about what general class of input will be provided in the text field.
     *
     * Input type - Type that determines appearance and behavior of the text field.
     *
     * - [InputType.TEXT] - Allows only plain text.
     * - [InputType.NUMERIC] - Allows only numeric input of significant digits.
     * - [InputType.EMAIL] - Used for entering and editing e-mail address.
     * - [InputType.PASSWORD] - Allows only plain text focused for password.
     * - [InputType.TEXT_CAP_WORDS] - Allows only plain text. Characters are capitalized at words level
     */
    enum class InputType {
        TEXT,
        NUMERIC,
        EMAIL,
        PASSWORD,
        TEXT_CAP_WORDS,
        ;

        fun toEditTextInputType(): Int {
            return when (this) {
                TEXT -> android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                NUMERIC -> android.text.InputType.TYPE_CLASS_NUMBER
                // EMAIL combines the text class with the email address variation.
                EMAIL -> android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                PASSWORD -> android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
                TEXT_CAP_WORDS -> android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_FLAG_CAP_WORDS
            }
        }

        /**
         * Maps an XML integer back to the enum; ordinals are used, so reordering the constants
         * changes what existing layouts select.
         */
        internal companion object {
            /**
             * Returns the [InputType] for the value.
             *
             * @param value The value of input type.
             *
             * @return The matching [InputType], or [TEXT] if there is none.
             */
            fun fromValue(value: Int): InputType {
                return when (value) {
                    TEXT.ordinal -> TEXT
                    NUMERIC.ordinal -> NUMERIC
                    EMAIL.ordinal -> EMAIL
                    PASSWORD.ordinal -> PASSWORD
                    TEXT_CAP_WORDS.ordinal -> TEXT_CAP_WORDS
                    else -> TEXT
                }
            }
        }
    }

    companion object {
        private val DEFAULT_AUTOFILL_HINTS = arrayOf<String>()
        private val DEFAULT_HINT: String? = null
        private val DEFAULT_HIGHLIGHT_MODE = HighlightMode.NORMAL
        private val DEFAULT_TITLE: String? = null
        private val DEFAULT_TEXT: String? = null
    }
}
