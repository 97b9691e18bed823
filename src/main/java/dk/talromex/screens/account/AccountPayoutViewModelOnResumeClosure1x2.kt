package dk.talromex.screens.account

internal class AccountPayoutViewModelOnResumeClosure1x2(
    private val viewModel: AccountPayoutViewModel
) : suspend (AccountPayoutScreenContents) -> AccountPayoutScreenContents {
    override suspend fun invoke(contents: AccountPayoutScreenContents): AccountPayoutScreenContents {
        // The withdraw amount resets to the full balance, formatted for the current locale.
        val amountText = with(viewModel) { contents.account.balance.amount.floatValue.toPriceAmountText() }

        return contents.copy(
            locale = viewModel.locale,
            withdrawAmountText = amountText
        )
    }
}
