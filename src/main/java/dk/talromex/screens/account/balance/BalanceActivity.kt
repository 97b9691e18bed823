/*
 * Shows the account balance as a scrolling list built from the view model's state. Each yearly
 * income group is flattened into a year header followed by one row per month, and every entry is
 * drawn as a Cell inside a LazyColumn. Year headers show the yearly total, and month rows show a
 * localized month name, an optional subtitle and the amount, with negative amounts in red. Tapping
 * a month row hands the income and its item to the view model. One lazy list state is passed to
 * both the scaffold and the column, so both work from the same scroll position.
 */
package dk.talromex.screens.account.balance

import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.legacy.utils.StringUtils.capitalize
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Lets Hilt supply the factory that viewModels() uses to build the injected BalanceViewModel.
 */
@AndroidEntryPoint
class BalanceActivity : Hilt_BalanceActivity<BalanceScreenArgs, BalanceScreenContents, BalanceViewModel>() {
    /**
     * Gives the base class the concrete type of this screen's arguments.
     */
    override val argsClass = BalanceScreenArgs::class.java

    /**
     * Created lazily on first access and scoped to this activity, so it outlives configuration
     * changes.
     */
    override val viewModel: BalanceViewModel by viewModels()

    @Composable
    override fun ScreenScope.ScreenView() {
        // Remembered across recompositions so the scroll position is kept.
        val lazyListState = rememberLazyListState()

        ScreenScaffold(
            viewModel = viewModel,
            topBar = {
                TopAppBar(
                    title = {
                        Text(text = L10n.Balance.title)
                    },
                    navigationIcon = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.close,
                            label = L10n.Shared.close,
                        )
                    },
                )
            },
        ) { innerPadding, state ->
            val contents = state.contents

            // Each year header is followed by the incomes of its months.
            val items = remember(contents.accountBalance.incomes) {
                // Order follows the incomes list and each months list as given, with no sorting.
                // For example, a 2023 group with months 1 and 2 yields [YearHeader "2023",
                // Monthly(2023, 1), Monthly(2023, 2)]. The remember key means this runs again only
                // when the incomes list changes.
                contents.accountBalance.incomes.flatMap { periodicIncome ->
                    val monthlyItems = periodicIncome.months.map { income ->
                        BalanceItem.MonthlyIncomeItem(
                            income = income,
                            year = periodicIncome.year,
                        )
                    }

                    // The header is placed first so it always sits directly above its own months.
                    listOf(
                        BalanceItem.YearHeaderItem(
                            title = periodicIncome.year.toString(),
                            income = periodicIncome,
                        ),
                    ) + monthlyItems
                }
            }

            LazyColumn(
                modifier = Modifier
                    .background(color = TalroMexTheme.colors.backgroundPlain)
                    .fillMaxWidth()
                    .padding(paddingValues = innerPadding),
                state = lazyListState,
                contentPadding = WindowInsets.navigationBars.asPaddingValues(),
            ) {
                // Keys must be unique within the column, so each year, and each year and month
                // pair, may appear only once. A month in 2023 with month 3 gets the key "2023 - 3"
                // and its header gets "2023", and these can't collide because month keys contain "
                // - ". Using the class name as content type lets Compose reuse a row's composition
                // only for items of the same kind.
                items(
                    items = items,
                    key = {
                        when (it) {
                            is BalanceItem.MonthlyIncomeItem -> "${it.year} - ${it.income.month}"
                            is BalanceItem.YearHeaderItem -> it.title
                        }
                    },
                    contentType = {
                        it::class.simpleName
                    },
                ) { balanceItem: BalanceItem ->
                    when (balanceItem) {
                        is BalanceItem.YearHeaderItem -> {
                            // Formatted on every composition of this item, using the activity's
                            // logger.
                            val formattedTotalIncome =
                                CurrencyUtils.format(balanceItem.income.total, logger)

                            // Placed inside the header item, so the gap above each year scrolls
                            // with it and isn't a separate list entry.
                            Spacer(modifier = Modifier.height(SpacingTokens.spacing5))

                            Cell(
                                style = Cell.Style.Regular(),
                                topContent = {
                                    Text(
                                        text = balanceItem.title,
                                        style = TalroMexTheme.typography.titleM,
                                    )
                                    Text(
                                        text = formattedTotalIncome,
                                        style = if (balanceItem.income.total.amount.floatValue < 0) {
                                            // Only a total below zero is tinted red. Zero and
                                            // positive totals keep the plain bodyM style.
                                            TalroMexTheme.typography.bodyM.copy(
                                                color = TalroMexTheme.colors.foregroundRed60,
                                            )
                                        } else {
                                            TalroMexTheme.typography.bodyM
                                        },
                                    )
                                },
                            )
                        }
                        is BalanceItem.MonthlyIncomeItem -> {
                            val income = balanceItem.income
                            val monthNumeric = income.month
                            // Builds the first day of the item's month and formats it with the
                            // default locale. Year 2023 and month 3 become "March 2023" in English
                            // before capitalize is applied. LocalDate.of throws if the month is
                            // outside 1 to 12.
                            val monthTextual = LocalDate
                                .of(balanceItem.year, monthNumeric, 1)
                                .format(DateTimeFormatter.ofPattern("MMMM yyyy"))
                                .capitalize(Locale.getDefault())

                            // The monthly amount is formatted the same way as the yearly total.
                            val formattedIncome =
                                CurrencyUtils.format(income.income, logger)

                            // Passes the item along with the income, so the view model also gets
                            // the year, which the income alone does not carry here.
                            val onClick = {
                                viewModel.onMonthlyIncomeClicked(
                                    income = income,
                                    balanceItem = balanceItem,
                                )
                            }

                            // Standalone style with an onClick, unlike the header's Regular style
                            // without one.
                            Cell(
                                style = Cell.Style.Standalone(),
                                onClick = onClick,
                                topContent = {
                                    Text(
                                        text = monthTextual,
                                        style = TalroMexTheme.typography.titleS.copy(
                                            fontWeight = FontWeight.SemiBold,
                                        ),
                                    )
                                    income.subtitle?.let { subtitle ->
                                        Subtitle(subtitle)
                                    }
                                },
                                endContent = {
                                    Row(
                                        horizontalArrangement = Arrangement.spacedBy(
                                            SpacingTokens.spacing1,
                                        ),
                                        verticalAlignment = Alignment.CenterVertically,
                                    ) {
                                        // The amount is red when negative and otherwise keeps
                                        // bodyM's own color. It is SemiBold in both cases.
                                        Text(
                                            text = formattedIncome,
                                            style = TalroMexTheme.typography.bodyM.copy(
                                                color = if (income.income.amount.floatValue < 0) {
                                                    TalroMexTheme.colors.foregroundRed60
                                                } else {
                                                    TalroMexTheme.typography
                                                        .bodyM
                                                        .color
                                                },
                                                fontWeight = FontWeight.SemiBold,
                                            ),
                                        )

                                        // A decorative push chevron. The null content description
                                        // keeps accessibility services from announcing it.
                                        Image(
                                            painter = painterResource(Assets.Navigation.Cell.push.drawableResId),
                                            contentDescription = null,
                                            colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100),
                                        )
                                    }
                                },
                            )
                        }
                    }
                }

                // A fixed key and its own content type keep this trailing spacer apart from the
                // balance items, and it always comes after all of them.
                item(
                    key = "bottom_spacer",
                    contentType = "spacer",
                ) {
                    Spacer(modifier = Modifier.height(SpacingTokens.spacing5))
                }
            }
        }
    }
}
