/*
 * Builds the trailing content of a monthly income cell. It shows the preformatted amount,
 * right-aligned and semibold, followed by a tinted navigation arrow. The text colour comes from
 * the raw income value, not from the formatted string. The factory returns a RowScope composable
 * lambda for the cell's end slot.
 */
package dk.talromex.screens.account.balance

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import dk.talromex.backend.model.domain.account.AccountBalance
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens

internal class MonthlyIncomeAmountContentBody(
    private val amount: String,
    private val income: AccountBalance.Income.MonthlyIncome
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(
                SpacingTokens.spacing1,
                Alignment.End
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only a strictly negative amount turns red. For example, -0.5 is red, while 0 and
            // positive values keep the default bodyM colour.
            Text(
                amount,
                style = TalroMexTheme.typography.bodyM.copy(
                    fontWeight = FontWeight.SemiBold,
                    color =
                    if (income.income.amount.floatValue < 0f) TalroMexTheme.colors.foregroundRed60
                    else TalroMexTheme.typography.bodyM.color
                )
            )
            // The arrow has no content description, so accessibility services treat it as
            // decorative.
            Image(
                painterResource(Assets.Navigation.Cell.push.drawableResId),
                contentDescription = null,
                colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100)
            )
        }
    }
}

internal fun MonthlyIncomeAmountContent(amount: String, income: AccountBalance.Income.MonthlyIncome): @Composable (RowScope) -> Unit {
    val body = MonthlyIncomeAmountContentBody(amount, income)
    return { p1 -> body(p1) }
}
