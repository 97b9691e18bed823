package dk.talromex.utils.extensions

import java.text.NumberFormat
import java.util.Locale

/**
 * Format amount as flexible percentage based on localisation,
 * with at most two decimals and without the percent sign.
 */
fun Double.formatAsFlexiblePercent(): String {
    // The receiver is a percent value; 12.5 formats as "12.5" under an English locale.
    val percentInstance = NumberFormat.getPercentInstance(Locale.getDefault())
    percentInstance.maximumFractionDigits = 2
    // Percent formatting multiplies by 100, so dividing first keeps the number unchanged; only the
    // sign and the spacing around it are stripped.
    return percentInstance.format(this / 100f).replace("%","").trim()
}
