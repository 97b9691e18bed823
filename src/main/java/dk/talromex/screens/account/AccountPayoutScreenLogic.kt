/*
 * Decides from a payout screen state whether the user may proceed with a withdrawal.
 */
package dk.talromex.screens.account

import dk.talromex.screens.ScreenState

internal object AccountPayoutScreenLogic {
    /**
     * True only for an Updated state whose account allows payout, with no input in progress,
     * amount above zero (0F blocks), holder name and account number set, and a registration number
     * whenever useBankAccountRegNumber is true.
     */
    val ScreenState<AccountPayoutScreenContents>.canProceed: Boolean
        get() = this is ScreenState.ScreenStateWithContents.Updated &&
                this.contents.account.allowPayout &&
                !this.contents.userInputInProgress &&
                this.contents.withdrawAmountFloatValue != null &&
                this.contents.withdrawAmountFloatValue > 0F &&
                this.contents.accountHolderName != null &&
                this.contents.bankAccountNumber != null &&
                (!this.contents.useBankAccountRegNumber || this.contents.bankRegistrationNumber != null)
}
