/*
 * Converts numbers to and from text in two styles: presentation strings follow the device's
 * default locale, while backend strings use Locale.ROOT with exactly two decimals. The private
 * getters at the end build a new formatter on every access, so no formatter state is shared
 * between calls.
 */
package dk.talromex.backend.utils.extensions

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

/**
 * Removes the locale's grouping separator before parsing, so in a Danish-style locale "1.234,5"
 * becomes "1234,5" and parses to 1234.5. Text that cannot be parsed gives 0f.
 */
fun String.parsePresentationFloat(): Float {
    return try {
        presentationNumberFormat.parse(replace(presentationDecimalFormatSymbols.groupingSeparator.toString(), ""))
            .toFloat()
    } catch (e: ParseException) {
        0f
    }
}

/**
 * The integer format parses only the whole part, so "12.7" in an English locale gives 12. Text
 * that cannot start a number gives 0.
 */
fun String.parsePresentationInt(): Int {
    return try {
        presentationIntNumberFormat.parse(replace(presentationDecimalFormatSymbols.groupingSeparator.toString(), ""))
            .toInt()
    } catch (e: ParseException) {
        0
    }
}

fun Int.toStringWithThousandsSeparator(): String {
    return String.format("%,d", this)
}

fun Int.toPresentationString(): String {
    return presentationIntNumberFormat.format(this)
}

fun Float.twoDigitsPresentation(): String {
    return String.format(Locale.getDefault(), "%,.2f", this)
}

fun Double.twoDigitsPresentation(): String {
    return String.format(Locale.getDefault(), "%,.2f", this)
}

fun Float.twoDigitsBackend(): String {
    return String.format(Locale.ROOT, "%.2f", this)
}

fun Int.twoDigitsBackend(): String {
    return toFloat().twoDigitsBackend()
}

/**
 * The "#.##" pattern drops trailing zeros, so 3.10 prints as 3.1 and 3.0 prints as 3.
 */
fun Float.maxTwoDigitsPresentation(): String {
    return presentationMaxTwoDigitsDecimalFormat.format(this)
}

fun Int.twoDigitsPresentation(): String {
    return toFloat().twoDigitsPresentation()
}

fun Double.maxTwoDigitsPresentation(): String {
    return presentationMaxTwoDigitsDecimalFormat.format(this)
}

fun Double.twoDigitsBackend(): String {
    return String.format(Locale.ROOT, "%.2f", this)
}

private val presentationNumberFormat: NumberFormat
    get() = NumberFormat.getInstance(Locale.getDefault())

private val presentationMaxTwoDigitsDecimalFormat: DecimalFormat
    get() = DecimalFormat("#.##")

private val presentationIntNumberFormat: NumberFormat
    get() = NumberFormat.getIntegerInstance(Locale.getDefault())

private val presentationDecimalFormatSymbols: DecimalFormatSymbols
    get() = DecimalFormatSymbols(Locale.getDefault())
