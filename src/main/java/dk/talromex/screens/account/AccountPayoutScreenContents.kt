/*
 * Immutable snapshot of the account payout screen, pairing the account with the user's entered
 * payout details, per-field error flags and input or completion flags that the payout logic reads
 * to decide readiness.
 */
package dk.talromex.screens.account

import dk.talromex.backend.model.domain.account.Account
import dk.talromex.screens.ScreenContents
import java.util.Locale

/**
 * Nullable input fields mean not yet entered; the readiness check treats any required null as
 * blocking.
 */
data class AccountPayoutScreenContents(
    val account: Account,
    val accountHolderName: String?,
    val accountHolderNameHasError: Boolean,
    val allowLettersInBankAccountNumber: Boolean,

    val bankAccountNumber: String?,
    val bankAccountNumberHasError: Boolean,
    val bankRegistrationNumber: String?,
    val bankRegistrationNumberHasError: Boolean,
    val editingBankNumbers: Boolean,

    val locale: Locale,
    val payoutCompleted: Boolean,
    val userInputInProgress: Boolean,
    val useBankAccountRegNumber: Boolean,
    val withdrawAmountFloatValue: Float?,
    val withdrawAmountText: String?,
) : ScreenContents
