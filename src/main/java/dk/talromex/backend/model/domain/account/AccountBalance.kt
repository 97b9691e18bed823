/*
 * Serializable data holders for an account's income, grouped by year, with each year carrying a
 * total and its monthly amounts.
 */
package dk.talromex.backend.model.domain.account

import dk.talromex.backend.model.domain.Money
import kotlinx.serialization.Serializable

@Serializable
data class AccountBalance(
    val incomes: List<Income>
) {
    @Serializable
    data class Income(
        val year: Int,
        val total: Money,
        val months: List<MonthlyIncome>
    ) {
        /**
         * Nothing here checks the range of month.
         */
        @Serializable
        data class MonthlyIncome(
            val month: Int,
            val income: Money,
            val subtitle: String?
        )
    }
}
