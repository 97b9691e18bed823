package dk.talromex.screens.account.balance

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.backend.model.domain.account.AccountBalance
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.transfers.TransfersScreenArgs
import javax.inject.Inject

/**
 * Loads the account balance each time the screen resumes, and opens the transfers of a month when
 * its income is clicked.
 */
class BalanceViewModel @Inject constructor() : ScreenViewModel<BalanceScreenArgs, BalanceScreenContents>() {

    override val stateTypeReference: TypeReference<ScreenState<BalanceScreenContents>> =
        object : TypeReference<ScreenState<BalanceScreenContents>>() {}

    private fun load() {
        viewModelScope.launchWithStateSnapshot { stateSnapshot ->
            updateState(stateSnapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            with(UserEndpoints) { backendClient.getAccountBalance() }.fold(
                { error -> loadFailure(stateSnapshot, error) },
                { balance -> loadSuccess(balance) },
            )
        }
    }

    override fun onResume() {
        super.onResume()
        load()
    }

    /**
     * The month comes from the income and the year from the list item that shows it.
     */
    fun onMonthlyIncomeClicked(income: AccountBalance.Income.MonthlyIncome, balanceItem: BalanceItem) {
        navigate(
            ScreenNavigation.Start(
                TransfersScreenArgs(month = income.month, year = (balanceItem as BalanceItem.MonthlyIncomeItem).year)
            )
        )
    }
}
