/*
 * Wraps a loaded balance in screen contents and publishes it as an Updated screen state.
 */
package dk.talromex.screens.account.balance

import dk.talromex.backend.model.domain.account.AccountBalance
import dk.talromex.screens.ScreenState

internal suspend fun BalanceViewModel.loadSuccess(balance: AccountBalance) {

    val balanceContents = BalanceScreenContents(accountBalance = balance)

    val updated = ScreenState.ScreenStateWithContents.Updated(balanceContents)

    updateState(updated)
}
