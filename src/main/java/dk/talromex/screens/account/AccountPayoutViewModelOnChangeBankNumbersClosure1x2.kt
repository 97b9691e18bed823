/*
 * Returns a copy of the payout contents with the bank number editor opened and every other field
 * kept.
 */
package dk.talromex.screens.account

internal class AccountPayoutViewModelOnChangeBankNumbersClosure1x2 :
    suspend (AccountPayoutScreenContents) -> AccountPayoutScreenContents {
    override suspend fun invoke(contents: AccountPayoutScreenContents): AccountPayoutScreenContents {
        return contents.copy(editingBankNumbers = true)
    }
}
