/*
 * Tests a debounced registration number. For example, with stored "12" and value "12", it returns
 * true when the flag is true and false when the flag is false.
 */
package dk.talromex.screens.account

internal class AccountPayoutViewModelBankRegistrationNumberValueChangeHandlerOnValueChangeDebouncedClosure1x1x1(
    private val value: String
) : suspend (AccountPayoutScreenContents) -> Boolean {
    override suspend fun invoke(contents: AccountPayoutScreenContents): Boolean = (
            value != contents.bankRegistrationNumber || contents.userInputInProgress == true
        )
}
