/*
 * Provides the body of a balance-list year header as a composable lambda object. When invoked, it
 * wraps a column in the app theme, places a spacer above, and adds a regular-style cell. The
 * cell's content is a BalanceAdapterBindYearHeaderItemClosure1x1x1x1 built from the same three
 * constructor values.
 */
package dk.talromex.screens_mvp.balance

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.backend.model.domain.account.AccountBalance
import dk.talromex.components.composables.Cell
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.domain.featureflag.FeatureFlagProvider
import dk.talromex.view.recycler.entity.BalanceItem

internal class BalanceAdapterBindYearHeaderItemClosure(
  private val item: BalanceItem.YearHeaderItem,
  private val incomeText: String,
  private val income: AccountBalance.Income
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The dark-mode flag is read whenever invoke runs, so the theme follows its value at that
        // point.
        TalroMexTheme(FeatureFlagProvider.darkModeEnabled) {
            Column {
                // Adds a SpacingTokens.spacing5 gap above the header cell.
                Spacer(modifier = Modifier.height(SpacingTokens.spacing5))
                Cell(
                    style = Cell.Style.Regular(),
                    content = BalanceAdapterBindYearHeaderItemClosure1x1x1x1(item, incomeText, income)
                )
            }
        }
    }
}
