/*
 * Wraps the fetched account balance that the presenter puts into updated state.
 */
package dk.talromex.screens_mvp.balance

import dk.talromex.backend.model.domain.account.AccountBalance

data class BalanceScreenContents(
  val accountBalance: AccountBalance
)
