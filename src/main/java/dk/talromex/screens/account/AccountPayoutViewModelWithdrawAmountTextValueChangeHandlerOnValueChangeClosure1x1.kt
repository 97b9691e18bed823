package dk.talromex.screens.account

import kotlinx.coroutines.CoroutineScope

/**
 * Marks user input as in progress and stores the entered text in the current screen contents right after a value change.
 */
internal class AccountPayoutViewModelWithdrawAmountTextValueChangeHandlerOnValueChangeClosure1x1(
	private val viewModel: AccountPayoutViewModel,
	private val value: String,
) : suspend (CoroutineScope) -> Unit {
	/**
	 * Runs on every keystroke, before the debounced handler, so the raw text is shown at once and
	 * the in-progress flag marks it as not yet parsed.
	 */
	override suspend fun invoke(scope: CoroutineScope) {
		viewModel.updateExistingContentsIfNeeded(
			AccountPayoutViewModelWithdrawAmountTextValueChangeHandlerOnValueChangeClosure1x1x1(value),
			{ contents ->
				contents.copy(
					userInputInProgress = true,
					withdrawAmountText = value,
				)
			},
		)
	}
}
