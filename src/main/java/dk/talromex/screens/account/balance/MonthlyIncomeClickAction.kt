/*
 * Click handler for a monthly income row. It passes that month's income and its list item to the
 * activity's view model. The viewModel property is read when the click happens, not when the
 * handler is built.
 */
package dk.talromex.screens.account.balance

import dk.talromex.backend.model.domain.account.AccountBalance

internal class MonthlyIncomeClickAction(
    private val activity: BalanceActivity,
    private val income: AccountBalance.Income.MonthlyIncome,
    private val balanceItem: BalanceItem,
) : () -> Unit {
    override fun invoke() = handleClick()

    private fun handleClick() = activity.viewModel.onMonthlyIncomeClicked(
        income,
        balanceItem
    )
}
