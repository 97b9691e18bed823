/*
 * Serializable screen state that carries the AccountEdit being edited for payout payments.
 */
package dk.talromex.screens.account

import dk.talromex.backend.model.domain.account.AccountEdit
import dk.talromex.screens.ScreenContents
import kotlinx.serialization.Serializable

@Serializable
data class AccountPayoutPaymentsScreenContents(
    val accountEdit: AccountEdit,
) : ScreenContents
