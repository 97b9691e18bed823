/*
 * Builds the top content of a year header cell: the year title in titleM, then the formatted total
 * income in bodyM. A negative total is shown in red. The factory returns a ColumnScope composable
 * lambda for the cell's top slot.
 */
package dk.talromex.screens.account.balance

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.account.AccountBalance
import dk.talromex.components.theme.TalroMexTheme

internal class YearHeaderContentBody(
    private val balanceItem: BalanceItem,
    private val incomeText: String,
    private val income: AccountBalance.Income
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Passing a MonthlyIncomeItem here throws ClassCastException. The list row passes only
        // YearHeaderItem.
        Text(
            (balanceItem as BalanceItem.YearHeaderItem).title,
            style = TalroMexTheme.typography.titleM
        )
        Text(
            incomeText,
            style = if (income.total.amount.floatValue < 0f) {
                TalroMexTheme.typography.bodyM.copy(
                    color = TalroMexTheme.colors.foregroundRed60
                )
            } else {
                TalroMexTheme.typography.bodyM
            }
        )
    }
}

internal fun YearHeaderContent(balanceItem: BalanceItem, incomeText: String, income: AccountBalance.Income): @Composable (ColumnScope) -> Unit {
    val body = YearHeaderContentBody(balanceItem, incomeText, income)
    return { p1 -> body(p1) }
}
