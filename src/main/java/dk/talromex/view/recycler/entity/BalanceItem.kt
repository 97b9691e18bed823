package dk.talromex.view.recycler.entity

import dk.talromex.backend.model.domain.account.AccountBalance

/** A sealed class that represents each item of the balance list.  */
sealed class BalanceItem {
    /**
     * The header carries the whole income for its year, not only the title text.
     */
    data class YearHeaderItem(val title: String, val income: AccountBalance.Income) : BalanceItem()

    /**
     * The year is kept next to each monthly income so rows from different years stay distinct
     * under equality.
     */
    data class MonthlyIncomeItem(val income: AccountBalance.Income.MonthlyIncome, val year: Int) : BalanceItem()
}
