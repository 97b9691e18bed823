package dk.talromex.legacy.utils

import dk.talromex.backend.model.domain.Money
import dk.talromex.core.logger.Logger
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Formats amounts for display in the device locale: grouping separators, no decimals for whole
 * amounts and two otherwise, and the currency symbol after the amount when a currency is given,
 * for example "1.250 kr." or "12,50 kr." in Danish. Without a currency only the amount is shown,
 * for screens that show the symbol beside it.
 */
object CurrencyUtils {

    fun format(amount: Money, logger: Logger? = null): String {
        // The backend's decimal string is shown as it came when it does not parse as a number.
        val value = amount.amount.value.toBigDecimalOrNull()
            ?: return withCurrency(amount.amount.value, amount.currency, logger).also {
                logger?.logException(NumberFormatException("Money amount \"${amount.amount.value}\" is not a number"))
            }
        return withCurrency(formatAmount(value), amount.currency, logger)
    }

    fun format(amount: Float, currency: String? = null, logger: Logger? = null): String =
        withCurrency(formatAmount(amount.toBigDecimal()), currency, logger)

    fun format(amount: Int, currency: String? = null, logger: Logger? = null): String =
        withCurrency(formatAmount(amount.toBigDecimal()), currency, logger)

    fun format(amount: Double, currency: String? = null, logger: Logger? = null): String =
        withCurrency(formatAmount(amount.toBigDecimal()), currency, logger)

    /**
     * Puts the currency symbol after an amount that is already formatted, such as "+1.000".
     */
    fun format(amount: String, currency: String?, logger: Logger? = null): String =
        withCurrency(amount, currency, logger)

    /**
     * The symbol of the currency in the device locale, e.g. "kr." for DKK in Danish. An unknown
     * code is logged and shown as it is; a missing code gives an empty text.
     */
    fun getCurrencySymbol(code: String?, logger: Logger? = null): String {
        if (code.isNullOrBlank()) return ""
        return try {
            Currency.getInstance(code.uppercase(Locale.ROOT)).getSymbol(Locale.getDefault())
        } catch (e: IllegalArgumentException) {
            logger?.logException(e)
            code
        }
    }

    private fun formatAmount(amount: BigDecimal): String {
        val numberFormat = NumberFormat.getNumberInstance(Locale.getDefault()).apply {
            // Whole amounts, the usual case, show no decimals; any other amount shows two.
            val fractionDigits = if (amount.stripTrailingZeros().scale() <= 0) 0 else 2
            minimumFractionDigits = fractionDigits
            maximumFractionDigits = fractionDigits
        }
        return numberFormat.format(amount)
    }

    private fun withCurrency(formattedAmount: String, currency: String?, logger: Logger?): String =
        if (currency.isNullOrBlank()) formattedAmount
        else "$formattedAmount ${getCurrencySymbol(currency, logger)}"
}
