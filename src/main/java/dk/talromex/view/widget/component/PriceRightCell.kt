/*
 * Shows a cell with a title, subtitle and image plus an editable price field, and keeps the typed
 * text and a stored Float price in step. Keystrokes pass through an input filter that limits
 * digits and separators, then through a text watcher that parses the text and hands it to
 * updatePrice. updatePrice clamps the value to the current minimum and maximum, rewrites the field
 * when needed, and stores the clamped price. Only edits made by the user reach
 * priceChangedListener; setPrice and the attribute setup update the field without notifying it.
 */
package dk.talromex.view.widget.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputType
import android.text.Spanned
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import dk.talromex.ResourceIds.layout
import dk.talromex.ResourceIds.styleable
import dk.talromex.components.assets.withTintColor
import dk.talromex.databinding.ComponentPriceRightCellBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.utils.extensions.hideKeyboard
import dk.talromex.utils.extensions.openKeyboard
import dk.talromex.view.listener.TextChangedSimpleTextWatcher
import dk.talromex.view.widget.component.color.SubtitleColor
import dk.talromex.view.widget.component.color.TitleColor
import dk.talromex.view.widget.image.RoundedCornersImageView
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class PriceRightCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseCell(context, attrs, defStyleAttr) {

    private lateinit var extraViewBinding: ComponentPriceRightCellBinding
    /**
     * The last value accepted by updatePrice, already clamped to the bounds; it is compared with
     * exact Float equality.
     */
    private var price: Float = DEFAULT_PRICE
    private var minimumPrice: Float = 0f
    private var maximumPrice: Float = Float.MAX_VALUE
    private var allowCents: Boolean = DEFAULT_ALLOW_CENTS

    /**
     * Called from the text watcher path only, with the clamped price, and only when the stored
     * price actually changes.
     */
    var priceChangedListener: ((Float) -> Unit)? = null // (updatedPrice: Float)

    override fun getLayoutId(): Int = layout.component_price_right_cell

    override fun linkViewBinding() {
        super.linkViewBinding()
        extraViewBinding = ComponentPriceRightCellBinding.bind(viewBinding.root)
    }

    override fun parseAttributes(attrs: AttributeSet) {
        val array = context.obtainStyledAttributes(attrs, styleable.PriceRightCell)

        // Base Cell settings
        val title = array.getString(styleable.PriceRightCell_title)
        // An ordinal outside the enum range falls back to the default colour instead of throwing.
        val titleColor = array.getInt(styleable.PriceRightCell_titleColor, DEFAULT_TITLE_COLOR.ordinal)
            .run { enumValues<TitleColor>().getOrElse(this) { DEFAULT_TITLE_COLOR } }
        val titleSingleLine = array.getBoolean(styleable.PriceRightCell_titleSingleLine, false)
        val subtitle = array.getString(styleable.PriceRightCell_subtitle)
        val subtitleColor = array.getInt(styleable.PriceRightCell_subtitleColor, DEFAULT_SUBTITLE_COLOR.ordinal)
            .run { enumValues<SubtitleColor>().getOrElse(this) { DEFAULT_SUBTITLE_COLOR } }
        val subtitleSingleLine = array.getBoolean(styleable.PriceRightCell_subtitleSingleLine, false)
        // Zero means no image was given; the white-tint branch below checks for it.
        val icon = array.getResourceId(styleable.PriceRightCell_image, 0)
        val imageMode = array.getInt(styleable.PriceRightCell_imageMode, getDefaultImageMode().ordinal)
        setup(
            title = title,
            titleColor = titleColor,
            titleSingleLine = titleSingleLine,
            subtitle = subtitle,
            subtitleColor = subtitleColor,
            subtitleSingleLine = subtitleSingleLine,
            image = icon,
            imageMode = RoundedCornersImageView.ImageMode.values()[imageMode],
            imageTintColor = array.getColor(styleable.PriceRightCell_imageTintColor, -0x1)
        )
        // Opaque white is also -0x1, so an explicit white tint skipped by setup is applied here.
        if (icon != 0 && array.getColor(styleable.PriceRightCell_imageTintColor, -0x1) == -0x1 &&
            array.hasValue(styleable.PriceRightCell_imageTintColor)
        ) {
            setImage(requireNotNull(ContextCompat.getDrawable(context, icon)).withTintColor(-0x1))
        }

        // PriceEditTextView
        setAllowCents(array.getBoolean(styleable.PriceRightCell_allowCents, false))
        // Starts at price 0 with an empty currency label; the visible symbol comes from a later
        // setPrice call.
        setPriceWithNoCurrency(DEFAULT_PRICE)

        // End
        array.recycle()
    }

    /**
     * Both icon setters throw, so callers must use the image attributes or setImage instead.
     */
    override fun setIcon(iconRes: Int) =
        throw UnsupportedOperationException("Icon isn't supported in PriceRightCell")

    override fun setIcon(drawable: Drawable?) =
        throw UnsupportedOperationException("Icon isn't supported in PriceRightCell")

    override fun setDefaultAttributes() {
        super.setDefaultAttributes()

        setAllowCents(DEFAULT_ALLOW_CENTS)
        setPriceWithNoCurrency(DEFAULT_PRICE)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        viewBinding.icon.isEnabled = enabled
        viewBinding.title.isEnabled = enabled
        viewBinding.subtitle.isEnabled = enabled
        extraViewBinding.priceEditText.isEnabled = enabled
    }

    /**
     * The bounds are stored before updatePrice runs, so the new price is clamped against the new
     * range, and omitted bounds keep the previous ones; coerceIn throws if minimum is greater than
     * maximum.
     */
    fun setPrice(
        price: Float,
        currency: String,
        minimum: Float = minimumPrice,
        maximum: Float = maximumPrice
    ) {
        minimumPrice = minimum
        maximumPrice = maximum
        extraViewBinding.currencyTextView.text = CurrencyUtils.getCurrencySymbol(currency)
        // Programmatic prices never trigger priceChangedListener.
        updatePrice(price, notifyListener = false)
    }

    private fun setAllowCents(allowCents: Boolean) {
        this.allowCents = allowCents
        extraViewBinding.priceEditText.apply {
            // The decimal input flag is set only when cents are allowed, so the keyboard offers a
            // separator only then.
            inputType = if (allowCents) {
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            } else {
                InputType.TYPE_CLASS_NUMBER
            }

            keyListener = if (allowCents) {
                // Both the plain and the monetary decimal separators of the locale are accepted,
                // because either may be typed.
                DigitsKeyListener.getInstance("$DIGITS_AS_STRING${decimalFormatSymbols.decimalSeparator}${decimalFormatSymbols.monetaryDecimalSeparator}")
            } else {
                DigitsKeyListener.getInstance(DIGITS_AS_STRING)
            }

            // A DigitsKeyListener used as a filter rejects signs, and decimals unless cents are
            // allowed, before the length rules run.
            filters = arrayOf(object : DigitsKeyListener(locale, false, allowCents) {
                override fun filter(
                    source: CharSequence,
                    start: Int,
                    end: Int,
                    dest: Spanned,
                    dstart: Int,
                    dend: Int
                ): CharSequence {
                    // A null result from an InputFilter means the source is accepted unchanged, so
                    // the original slice stands in for it.
                    val filtered = super.filter(source, start, end, dest, dstart, dend) ?: source.subSequence(start, end)

                    // The rules are checked on the text as it would look after this edit, not on
                    // the inserted characters alone.
                    val editedPriceString = dest
                        .toString()
                        .replaceRange(dstart, dend, filtered)
                    return filterEditedPrice(decimalFormatSymbols, editedPriceString, filtered)
                }
            })
        }
    }

    /**
     * These are getters, so they follow any change of the default locale instead of capturing it
     * once.
     */
    private val locale: Locale
        get() = Locale.getDefault()

    private val decimalFormatSymbols: DecimalFormatSymbols
        get() = DecimalFormatSymbols.getInstance(locale)

    /**
     * At most two fraction digits and no trailing zeros: 12.5 shows as "12.5" and 7.0 as "7".
     */
    private val pricePresentationDecimalFormat: DecimalFormat
        get() = DecimalFormat("#.##", decimalFormatSymbols)

    /**
     * Declared before the init block, so it already exists when init registers it.
     */
    private val priceEditTextWatcher = TextChangedSimpleTextWatcher {
        // Example in a locale with '.' grouping: "1.234,5" becomes "1234,5", then "1234.5", which
        // parses to 1234.5. Text that doesn't parse is ignored and leaves the price unchanged.
        val parsedPrice = it
            // Strip grouping separators and normalize the decimal separator before parsing
            .replace(decimalFormatSymbols.groupingSeparator.toString(), "")
            .replace(',', '.')
            .toFloatOrNull()
        if (parsedPrice != null) updatePrice(parsedPrice, notifyListener = true)
    }

    /**
     * Reads extraViewBinding, so the binding must already be set when this runs, or the lateinit
     * access throws.
     */
    init {
        extraViewBinding.priceEditText.setText(DEFAULT_PRICE_STRING)
        // Tapping the surrounding layout selects the whole amount, so typing replaces it.
        extraViewBinding.editPriceLayout.setOnClickListener {
            extraViewBinding.priceEditText.selectAll()
            context.openKeyboard(extraViewBinding.priceEditText)
        }
        // Only the Done action is consumed; other actions keep their default handling.
        extraViewBinding.priceEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                context.hideKeyboard(extraViewBinding.priceEditText)
                true
            } else {
                false
            }
        }
        extraViewBinding.priceEditText.addTextChangedListener(priceEditTextWatcher)
    }

    private fun updatePrice(updatedPrice: Float, notifyListener: Boolean) {
        // Example with bounds 10 to 100 and price 20: typing 150 clamps to 100, the text becomes
        // "100", the price becomes 100, and the listener is called with 100 when notifyListener is
        // true.
        val coercedPrice = updatedPrice.coerceIn(minimumPrice, maximumPrice)
        if (price != coercedPrice || price != updatedPrice) { // updatedPrice != coercedPrice happens when the new price is below/above min/max value. In these cases the text is reformatted even if the stored price doesn't change, and the listener is NOT called.
            val formattedPrice = pricePresentationDecimalFormat.format(coercedPrice)

            // Update editText without changing listener
            extraViewBinding.priceEditText.apply {
                // setText would fire the watcher again and re-enter updatePrice, so the watcher is
                // detached while the text is rewritten.
                removeTextChangedListener(priceEditTextWatcher)
                // Text already equal to the formatted value is left alone, so the cursor does not
                // jump while the user types.
                if (formattedPrice != text.toString()) {
                    setText(formattedPrice)
                    // The cursor is moved to the end of the rewritten text.
                    setSelection(formattedPrice.length)
                }
                addTextChangedListener(priceEditTextWatcher)
            }

            if (price != coercedPrice) {
                price = coercedPrice
                if (notifyListener) priceChangedListener?.invoke(coercedPrice)
            }
        }
    }

    private fun setPriceWithNoCurrency(
        price: Float,
        minimum: Float = minimumPrice,
        maximum: Float = maximumPrice
    ) {
        minimumPrice = minimum
        maximumPrice = maximum
        extraViewBinding.currencyTextView.text = ""
        updatePrice(price, notifyListener = false)
    }

    /**
     * Returns the replacement to keep, an empty string to reject the edit, or "0" when the edit
     * would leave the field blank.
     */
    private fun filterEditedPrice(decimalFormatSymbols: DecimalFormatSymbols, editedPriceString: String, filteredReplacement: CharSequence): CharSequence {
        // Both separators are split on, so "12,5" and "12.5" count the same way.
        val splittedNumber = editedPriceString.split(decimalFormatSymbols.decimalSeparator, decimalFormatSymbols.monetaryDecimalSeparator)
        val integers = splittedNumber.getOrNull(0)?.length ?: 0
        val decimals = splittedNumber.getOrNull(1)?.length ?: 0
        return when {
            // Deleting the last character swaps the deletion for "0", so the field is never empty.
            editedPriceString.isBlank() -> DEFAULT_PRICE_STRING
            // Example: "12345" plus "6" gives six integer digits and is rejected, and "1.234" has
            // three decimals and is rejected.
            integers > PRICE_MAX_INTEGER_POSITIONS || decimals > PRICE_MAX_DECIMAL_POSITIONS -> ""
            else -> filteredReplacement
        }
    }

    companion object {
        private const val DEFAULT_PRICE = 0.0f
        private const val DEFAULT_ALLOW_CENTS = false

        /**
         * With the decimal limit, this caps typed prices at 99999.99, no matter what maximum is
         * set.
         */
        private const val PRICE_MAX_INTEGER_POSITIONS = 5
        private const val PRICE_MAX_DECIMAL_POSITIONS = 2

        private const val DEFAULT_PRICE_STRING = "0"
        private const val DIGITS_AS_STRING = "0123456789"
    }
}
