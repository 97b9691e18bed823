package dk.talromex.screens.account

import androidx.lifecycle.viewModelScope
import dk.talromex.screens.ScreenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Updates withdrawAmountFloatValue and withdrawAmountText in the current screen contents from the text value entered by the user,
 * and ends the user input in progress state.
 */
internal class AccountPayoutViewModelWithdrawAmountTextValueChangeHandlerOnValueChangeDebouncedClosure1x1(
	private val viewModel: AccountPayoutViewModel,
	private val value: String,
) : suspend (CoroutineScope, ScreenState.ScreenStateWithContents<AccountPayoutScreenContents>) -> Unit {
	/**
	 * Works from the contents captured when the debounce fired, while the update below re-reads
	 * the latest contents.
	 */
	override suspend fun invoke(
		scope: CoroutineScope,
		initialScreenStateWithContents: ScreenState.ScreenStateWithContents<AccountPayoutScreenContents>,
	) {
		val initialContents = initialScreenStateWithContents.contents
		// A null result means the text gave no usable amount; the text is then also set to null
		// below.
		val newWithdrawAmountFloatValue = with(viewModel) { value.toWithdrawAmountFloatValue(initialContents.account.balance.amount.floatValue) }
		// Formatted text, keeping a trailing decimal separator the user typed
		val newWithdrawAmountText = newWithdrawAmountFloatValue
			?.let { with(viewModel) { it.toPriceAmountText() } }
			?.let { with(viewModel) { it.restoreTrailingDecimalSeparatorIfNeeded(value) } }
		// Launched always, also when no float value could be parsed
		viewModel.viewModelScope.launch {
			// Skips the update only when both parsed values already match and input is no longer
			// in progress, so a repeated value still clears the in-progress flag.
			viewModel.updateExistingContentsIfNeeded(
				{ contents ->
					newWithdrawAmountFloatValue != contents.withdrawAmountFloatValue || newWithdrawAmountText != contents.withdrawAmountText || contents.userInputInProgress
				},
				{ contents ->
					contents.copy(
						userInputInProgress = false,
						withdrawAmountFloatValue = newWithdrawAmountFloatValue,
						withdrawAmountText = newWithdrawAmountText,
					)
				},
			)
		}
	}
}
