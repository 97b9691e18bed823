/*
 * Builds the top content of a monthly income cell: a semibold titleS month title and, optionally,
 * the income's subtitle below it. The factory returns a ColumnScope composable lambda for the
 * cell's top slot.
 */
package dk.talromex.screens.account.balance

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import dk.talromex.backend.model.domain.account.AccountBalance
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.theme.TalroMexTheme

internal class MonthlyIncomeTitleContentBody(
    private val title: String,
    private val income: AccountBalance.Income.MonthlyIncome
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Text(
            title,
            style = TalroMexTheme.typography.titleS.copy(fontWeight = FontWeight.SemiBold)
        )
        // The subtitle is drawn only when it is non-null, so a row without one shows just the
        // title.
        income.subtitle?.let { Subtitle(it) }
    }
}

internal fun MonthlyIncomeTitleContent(title: String, income: AccountBalance.Income.MonthlyIncome): @Composable (ColumnScope) -> Unit {
    val body = MonthlyIncomeTitleContentBody(title, income)
    return { p1 -> body(p1) }
}
