/*
 * Builds styled text for views and capitalizes a string's first character. Every styling helper
 * ends in makePartsFontAndColored, which sets a font span unless the font is 0 and a color span
 * unless the color is -1. Each part is matched case-insensitively, and only at its first
 * occurrence in the text.
 */
package dk.talromex.legacy.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import dk.talromex.R
import dk.talromex.components.R as ComponentResourceIds
import dk.talromex.utils.L10n
import java.util.Locale

object StringUtils {

    /**
     * Title-cases only the first character, and only when it is lower case, so "éTAT" becomes
     * "ÉTAT"; an empty string is returned as it is.
     */
    fun String.capitalize(locale: Locale): String {
        return if (isNotEmpty()) {
            val first = this[0]
            buildString {
                append(if (first.isLowerCase()) first.titlecase(locale) else first.toString())
                append(this@capitalize.substring(1))
            }
        } else {
            this
        }
    }

    // The same, for callers that pass the string rather than call it on one.
    @JvmStatic
    @JvmName("capitalizeString")
    fun capitalize(string: String, locale: Locale): String = string.capitalize(locale)

    /**
     * The text is the localized partial-route title plus a trailing space, and the whole title
     * gets the bold font and the blue color.
     */
    fun getPartialRouteTitleSpannable(context: Context): SpannableStringBuilder {
        val partialRoute = L10n.Ride.PartialRoute.title
        return makePartsFontAndColored(
            context,
            ComponentResourceIds.font.larsseit_bold,
            R.color.gm_blue80,
            "$partialRoute ",
            partialRoute
        )
    }

    fun makePartsBoldAndBlack(
        context: Context,
        text: String,
        vararg textToBold: String
    ): SpannableStringBuilder {
        return makePartsFontAndColored(
            context,
            ComponentResourceIds.font.larsseit_bold,
            R.color.gm_gray100,
            text,
            *textToBold
        )
    }

    /**
     * Passing 0 as the font means only the color span is set.
     */
    fun makePartsColored(
        context: Context,
        colorRes: Int,
        text: String,
        vararg textToColor: String
    ): SpannableStringBuilder {
        return makePartsFontAndColored(
            context,
            0,
            colorRes,
            text,
            *textToColor
        )
    }

    fun makePartsFontAndColored(
        context: Context,
        typefaceResId: Int,
        colorRes: Int,
        text: String,
        vararg textToBold: String
    ): SpannableStringBuilder {
        val sb = SpannableStringBuilder(text)

        textToBold.forEach { boldPart ->
            if (boldPart.isNotEmpty()) {
                // length starts as the last valid index. The loop first moves startCharacter past
                // leading characters with code 32 or below, then moves length back past trailing
                // ones, so "  ab " ends with start 2 and length 3.
                var length = boldPart.length - 1
                var startCharacter = 0
                var hasEncounteredNonWhitespace = false

                // Trim whitespace from both ends to skip parts that are blank
                while (startCharacter <= length) {
                    val startChar = if (!hasEncounteredNonWhitespace) boldPart[startCharacter] else boldPart[length]
                    val isWhitespace = startChar.code <= 32

                    if (!hasEncounteredNonWhitespace) {
                        if (!isWhitespace) {
                            hasEncounteredNonWhitespace = true
                        } else {
                            startCharacter++
                        }
                    } else {
                        if (!isWhitespace) {
                            break
                        }
                        length--
                    }
                }

                // An all-whitespace part such as "  " leaves startCharacter at length + 1, so the
                // substring is empty and the part is skipped.
                val trimmedText = boldPart.subSequence(startCharacter, length + 1).toString()

                if (trimmedText.isNotEmpty()) {
                    val textToBoldLowercase = text.lowercase(Locale.getDefault())
                    // The trimmed text only decides whether the part is blank; the search
                    // lowercases the untrimmed part, so its surrounding spaces must also appear in
                    // the text.
                    val trimmedTextLowercase = boldPart.lowercase(Locale.getDefault())

                    // indexOf finds only the first match and returns -1 when the part is absent,
                    // in which case no span is set.
                    val firstIndex = textToBoldLowercase.indexOf(trimmedTextLowercase)
                    val lastIndex = firstIndex + trimmedTextLowercase.length

                    // Don't set spans if the bold part doesn't exist in the text
                    if (firstIndex >= 0 && lastIndex >= 0) {
                        // Paint part with typeface if a typeface is given
                        if (typefaceResId != 0) {
                            sb.setSpan(
                                TypefaceSpan(context, typefaceResId),
                                firstIndex,
                                lastIndex,
                                0
                            )
                        }

                        // Paint part with color if a color resource is given
                        if (colorRes != -1) {
                            // SPAN_INCLUSIVE_INCLUSIVE lets the color extend over text later
                            // inserted at either edge of the match.
                            sb.setSpan(
                                ForegroundColorSpan(ContextCompat.getColor(context, colorRes)),
                                firstIndex,
                                lastIndex,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                        }
                    }
                }
            }
        }

        return sb
    }

}
