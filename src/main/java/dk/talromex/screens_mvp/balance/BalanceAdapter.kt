/*
 * Shows an account's income as a RecyclerView list of year headers and monthly income rows, each
 * drawn with Compose inside a ComposeView. Assigning items diffs the old list against the new one
 * with BalanceDiffCallback and sends only the changes to the adapter. On bind, the item's subtype
 * picks a bind method. That method formats the date and amount text first, then sets themed
 * composable content. Tapping a monthly row passes its income and year to the constructor
 * callback, while header cells get no click handler.
 */
package dk.talromex.screens_mvp.balance

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import dk.talromex.R
import dk.talromex.backend.model.domain.account.AccountBalance
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.domain.featureflag.FeatureFlagProvider
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.legacy.utils.StringUtils
import dk.talromex.view.recycler.adapter.BalanceDiffCallback
import dk.talromex.view.recycler.entity.BalanceItem
import dk.talromex.view.recycler.viewholder.BalanceItemViewHolder
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class BalanceAdapter(
    private val onRowClickedListener: (AccountBalance.Income.MonthlyIncome, year: Int) -> Unit,
) : RecyclerView.Adapter<BalanceItemViewHolder>() {
    /**
     * The setter keeps the previous list before replacing it so the diff can compare old and new.
     * The field is swapped before dispatchUpdatesTo so that any size or position the RecyclerView
     * reads after the notifications comes from the new list. DiffUtil.calculateDiff runs on the
     * calling thread, so long lists are diffed on the thread that assigns them.
     */
    var items: List<BalanceItem> = emptyList()
        set(value) {
            val oldList = field
            field = value

            val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(
                BalanceDiffCallback(oldList, field)
            )
            diffResult.dispatchUpdatesTo(this)
        }

    enum class ViewType {
        YEAR_HEADER, MONTHLY_INCOME
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The enum ordinal is the view type. Both types create the same holder class, but separate
     * types keep headers and monthly rows in separate recycle pools.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is BalanceItem.YearHeaderItem -> ViewType.YEAR_HEADER
            is BalanceItem.MonthlyIncomeItem -> ViewType.MONTHLY_INCOME
        }.ordinal
    }

    /**
     * viewType is ignored because every row is the same ComposeView holder. The cast throws if the
     * layout's root is not a ComposeView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BalanceItemViewHolder {
        val composeView = LayoutInflater.from(parent.context).inflate(
            R.layout.item_compose_view,
            parent,
            false
        ) as ComposeView

        return BalanceItemViewHolder.ComposeViewHolder(composeView)
    }

    override fun onBindViewHolder(holder: BalanceItemViewHolder, position: Int) {
        val item = items[position]
        val composeView = holder.itemView as ComposeView

        when (item) {
            is BalanceItem.MonthlyIncomeItem -> {
                bindMonthlyIncomeItem(item, composeView)
            }
            is BalanceItem.YearHeaderItem -> {
                bindYearHeaderItem(item, composeView)
            }
        }
    }

    private fun bindMonthlyIncomeItem(item: BalanceItem.MonthlyIncomeItem, composeView: ComposeView) {
        val monthlyIncome = item.income

        // Day 1 only completes a LocalDate. The "MMMM yyyy" pattern gives the full month name and
        // four-digit year in the default locale. Month 3 gives the third month's name followed by
        // the year. The StringUtils capitalize extension uppercases the first letter for locales
        // whose month names are lowercase. A month outside 1..12 makes LocalDate.of throw.
        val formattedDate = with(StringUtils) {
            LocalDate.of(item.year, monthlyIncome.month, 1)
                .format(DateTimeFormatter.ofPattern("MMMM yyyy"))
                .capitalize(Locale.getDefault())
        }

        // The amount is converted to a float before it is formatted with its currency.
        val amountText = CurrencyUtils.format(
            monthlyIncome.income.amount.floatValue,
            monthlyIncome.income.currency
        )

        // setContent replaces whatever a recycled view showed before. The dark-mode flag is read
        // at bind time, so a later change shows only on rebind.
        composeView.setContent {
            TalroMexTheme(darkTheme = FeatureFlagProvider.darkModeEnabled) {
                MonthlyIncomeCell(monthlyIncome, item, formattedDate, amountText)
            }
        }
    }

    @Composable
    private fun MonthlyIncomeCell(
        monthlyIncome: AccountBalance.Income.MonthlyIncome,
        item: BalanceItem.MonthlyIncomeItem,
        formattedDate: String,
        amountText: String,
    ) {
        // The click lambda captures this row's income and year, so the callback receives the row
        // that was bound.
        Cell(
            style = Cell.Style.Standalone(),
            onClick = { onRowClickedListener(monthlyIncome, item.year) },
            topContent = {
                Text(formattedDate, style = TalroMexTheme.typography.titleS.copy(fontWeight = FontWeight.Bold))

                monthlyIncome.subtitle?.let {
                    // The subtitle line is added only when the income has a non-null subtitle.
                    Subtitle(it)
                }
            },
            endContent = {
                    Amount(monthlyIncome, amountText)
            },
        )
    }

    @Composable
    private fun Amount(
        monthlyIncome: AccountBalance.Income.MonthlyIncome,
        amountText: String,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing1),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only a strictly negative amount turns red. Zero and positive amounts keep the bodyM
            // color.
            Text(
                amountText,
                style = TalroMexTheme.typography.bodyM.copy(
                    fontWeight = FontWeight.Bold,
                    color = if (monthlyIncome.income.amount.floatValue < 0f) TalroMexTheme.colors.foregroundRed60
                    else TalroMexTheme.typography.bodyM.color
                ),
            )

            // The push icon has a null content description and a gray tint.
            Image(
                painterResource(Assets.Navigation.Cell.push.drawableResId),
                null,
                colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100)
            )
        }
    }

    private fun bindYearHeaderItem(
        item: BalanceItem.YearHeaderItem,
        composeView: ComposeView,
    ) {
        val income = item.income

        // The header shows the year's total, not a per-month amount.
        val totalText = CurrencyUtils.format(
            income.total.amount.floatValue,
            income.total.currency
        )

        composeView.setContent {
            TalroMexTheme(darkTheme = FeatureFlagProvider.darkModeEnabled) {
                YearHeaderCell(item, totalText, income)
            }
        }
    }

    @Composable
    private fun YearHeaderCell(item: BalanceItem.YearHeaderItem, totalText: String, income: AccountBalance.Income) {
        // No onClick is passed, so the header cell has no click callback.
        Cell(
            style = Cell.Style.Regular(),
            topContent = {
                with(item) {
                    Text(title, style = TalroMexTheme.typography.titleM)

                    // run makes the bodyM style the receiver. copy therefore derives a red variant
                    // from it, and this uses it unchanged for non-negative totals.
                    TalroMexTheme.typography.bodyM.run {
                        if (income.total.amount.floatValue < 0f) {
                            Text(
                                totalText,
                                style = copy(color = TalroMexTheme.colors.foregroundRed60),
                            )
                        } else {
                            Text(
                                totalText,
                                style = this
                            )
                        }
                    }
                }
            },
        )
    }
}
