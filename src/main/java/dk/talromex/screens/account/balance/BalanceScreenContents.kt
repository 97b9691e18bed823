/*
 * Serializable screen contents holding one AccountBalance, so screen state can carry it.
 */
package dk.talromex.screens.account.balance

import dk.talromex.backend.model.domain.account.AccountBalance
import dk.talromex.screens.ScreenContents
import kotlinx.serialization.Serializable

@Serializable
data class BalanceScreenContents(
    val accountBalance: AccountBalance
) : ScreenContents
