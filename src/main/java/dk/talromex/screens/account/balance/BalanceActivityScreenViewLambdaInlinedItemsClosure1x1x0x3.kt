/*
 * Draws one row of the balance list from its index. The element is cast to BalanceItem, and each
 * of its two kinds gets its own Cell. A year header shows its formatted total income. A monthly
 * row shows a localized month title and a formatted amount, and clicking it is reported to the
 * activity.
 */
package dk.talromex.screens.account.balance

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import dk.talromex.components.composables.Cell
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.utils.extensions.capitalize
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class BalanceActivityScreenViewLambdaInlinedItemsClosure1x1x0x3Body(
    private val items: List<Any?>,
    private val activity: BalanceActivity
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // A non-BalanceItem element makes this cast throw ClassCastException. An index outside the
        // list throws IndexOutOfBoundsException.
        when (val item = items[index] as BalanceItem) {
            is BalanceItem.YearHeaderItem -> {
                val income = item.income
                // The activity's logger is passed along to the currency formatting.
                val incomeText = CurrencyUtils.format(income.total, activity.logger)
                // The spacer sits inside the same row, above the header cell, so it separates each
                // year's block from the one before it.
                Spacer(modifier = Modifier.height(SpacingTokens.spacing5))

                Cell(
                    Cell.Style.Regular(),
                    topContent = YearHeaderContent(
                        balanceItem = item,
                        incomeText = incomeText,
                        income = income
                    )
                )
            }

            is BalanceItem.MonthlyIncomeItem -> {
                val income = item.income
                // The first day of the row's year and month is formatted as the full month name
                // and four-digit year. A month outside 1–12 makes LocalDate.of throw.
                val date = LocalDate.of(item.year, income.month, 1)
                    .format(DateTimeFormatter.ofPattern("MMMM yyyy"))
                // Capitalization uses the first locale of the current configuration, which is read
                // during composition.
                val capitalizedDate = date.capitalize(LocalConfiguration.current.locales[0])
                val formattedMonthlyIncome = CurrencyUtils.format(income.income, activity.logger)
                Cell(
                    Cell.Style.Standalone(),
                    topContent = MonthlyIncomeTitleContent(title = capitalizedDate, income = income),
                    endContent = MonthlyIncomeAmountContent(
                        amount = formattedMonthlyIncome,
                        income = income
                    ),
                    onClick = MonthlyIncomeClickAction(activity, income, item)
                )
            }
        }
    }
}

fun BalanceActivityScreenViewLambdaInlinedItemsClosure1x1x0x3(items: List<Any?>, activity: BalanceActivity): @Composable (LazyItemScope, Int) -> Unit {
    val body = BalanceActivityScreenViewLambdaInlinedItemsClosure1x1x0x3Body(items, activity)
    // The body is wrapped in a plain composable lambda so it fits the list's item-content
    // parameter.
    return { p1, p2 -> body(p1, p2) }
}
