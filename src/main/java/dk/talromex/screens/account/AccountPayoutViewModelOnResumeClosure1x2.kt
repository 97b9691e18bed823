package dk.talromex.screens.account

internal class AccountPayoutViewModelOnResumeClosure1x2(
    private val viewModel: AccountPayoutViewModel
) : suspend (AccountPayoutScreenContents) -> AccountPayoutScreenContents {
    override suspend fun invoke(contents: AccountPayoutScreenContents): AccountPayoutScreenContents {
        // The stored withdraw amount is kept, reformatted for the current locale (no amount, no text).
        val amountText = with(viewModel) { contents.withdrawAmountFloatValue?.toPriceAmountText() }

        return contents.copy(
            locale = viewModel.locale,
            withdrawAmountText = amountText
        )
    }
}
