/*
 * Predicate that is true only while the bank number editor is not open.
 */
package dk.talromex.screens.account

internal class AccountPayoutViewModelOnChangeBankNumbersClosure1x1 : suspend (AccountPayoutScreenContents) -> Boolean {
    override suspend fun invoke(contents: AccountPayoutScreenContents): Boolean = !contents.editingBankNumbers
}
