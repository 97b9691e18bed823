/*
 * Shows a plain number string that uses '.' as its decimal separator with the grouping separator
 * of the given symbols between groups of three integer digits, and with '.' swapped for their
 * decimal separator. filter splits the text at the first '.', rebuilds the integer part from its
 * end and appends the translated decimal part. It also returns an offset mapping that counts
 * positions from the decimal point, because only the inserted separators shift offsets.
 */
package dk.talromex.components.composables.text

import java.text.DecimalFormatSymbols

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows a number that uses '.' as decimal separator with grouping separators in its integer part
 * and with the decimal separator of the given symbols.
 *
 * @param decimalFormatSymbols The [DecimalFormatSymbols] that provide the decimal and grouping separator characters of the transformed text.
 */
class NumericThousandsSeparatorVisualTransformation(
    private val decimalFormatSymbols: DecimalFormatSymbols
) : VisualTransformation {


    override fun filter(text: AnnotatedString): TransformedText {
        val originalText = text.text
        // Falls back to the text length when there is no '.', which leaves the decimal part empty.
        val decimalIndex = originalText.indexOf(
            char = ENGLISH_DECIMAL_SEPARATOR,
        ).takeIf { it != -1 } ?: originalText.length
        val decimalLength = originalText.length - decimalIndex

        val decimalPart = originalText.substring(decimalIndex)
            .replace(ENGLISH_DECIMAL_SEPARATOR, decimalFormatSymbols.decimalSeparator)

        val integerPart = originalText.substring(0, decimalIndex)
        var wholePart = ""
        // Walks the integer part from its end and puts a grouping separator in front of every complete group of three digits.
        for (index in integerPart.indices.reversed()) {
            val char = integerPart[index]
            val nextGroup = wholePart.take(3)
            // A digit gets a separator only when the three characters after it are all digits, so
            // "1234567" becomes "1,234,567" with ',' as grouping separator.
            wholePart = if (char.isDigit() && nextGroup.length == 3 && nextGroup.all { it.isDigit() }) {
                "$char${decimalFormatSymbols.groupingSeparator}$wholePart"
            } else {
                "$char$wholePart"
            }
        }

        val formattedText = wholePart + decimalPart
        val formattedDecimalStartIndex = formattedText.length - decimalLength

        return TransformedText(
            text = AnnotatedString(formattedText),
            offsetMapping = object : OffsetMapping {
                override fun originalToTransformed(offset: Int): Int {
                    val decimalsBefore = decimalIndex - offset
                    // Counts the separators among the integer digits right of the cursor. With no
                    // decimal part and the cursor at a group boundary, one more is counted, so the
                    // cursor stays before the separator: offset 4 in "1234567" maps to 5 in
                    // "1,234,567".
                    val separatorsBefore = ((decimalsBefore - 1) / 3)
                        .coerceAtLeast(minimumValue = 0)
                        .let { separators ->
                            val separatorAdjacentToDecimal = offset != 0
                                    && originalText[offset - 1].isDigit()
                                    && decimalsBefore >= 3
                                    && decimalLength == 0
                                    && decimalsBefore % 3 == 0
                            if (separatorAdjacentToDecimal) {
                                separators + 1
                            } else {
                                separators
                            }
                        }
                    return (formattedText.length - (decimalsBefore + decimalLength + separatorsBefore))
                        .coerceIn(minimumValue = 0, maximumValue = formattedText.length)
                }

                override fun transformedToOriginal(offset: Int): Int {
                    val decimalsBefore = formattedDecimalStartIndex - offset
                    // Every four transformed characters right of the cursor in the integer part
                    // hold one separator, so offsets 5 and 6 in "1,234,567" both map back to 4.
                    val separatorsBefore = (decimalsBefore / 4)
                        .coerceAtLeast(minimumValue = 0)
                    return (originalText.length - (decimalsBefore + decimalLength - separatorsBefore))
                        .coerceIn(minimumValue = 0, maximumValue = originalText.length)
                }
            }
        )
    }

    companion object {
        /**
         * The input text is always read with this separator, whatever the given symbols use.
         */
        private const val ENGLISH_DECIMAL_SEPARATOR = '.'
    }
}
