package dk.talromex.screens.account

/**
 * An update is needed when the input string differs from what's currently shown in the text field,
 * or when no user input is in progress.
 * */
internal class AccountPayoutViewModelWithdrawAmountTextValueChangeHandlerOnValueChangeClosure1x1x1(
    private val value: String
) : suspend (AccountPayoutScreenContents) -> Boolean {
    override suspend fun invoke(contents: AccountPayoutScreenContents): Boolean {
        // Returns true if the text differs from what is shown, or if no user input is in progress.
        return value != contents.withdrawAmountText || !contents.userInputInProgress
    }
}
