/*
 * Rows of the balance list: a yearly header with total income, or one month's income.
 */
package dk.talromex.screens.account.balance

import dk.talromex.backend.model.domain.account.AccountBalance

sealed class BalanceItem {
    data class YearHeaderItem(
        val title: String,
        val income: AccountBalance.Income
    ) : BalanceItem()

    /**
     * The year is kept beside the month so the row can build its date title.
     */
    data class MonthlyIncomeItem(
        val income: AccountBalance.Income.MonthlyIncome,
        val year: Int
    ) : BalanceItem()
}
