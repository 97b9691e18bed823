package dk.talromex.screens.account

import kotlinx.coroutines.CoroutineScope

// Runs once the password input has settled and refreshes the screen contents for the new value.
internal class AccountPasswordViewModelPasswordValueChangeHandlerOnValueChangeDebouncedClosure1x1(
    private val viewModel: AccountPasswordViewModel,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Both closures capture this run's value, so a later keystroke cannot change what this run
        // applies; the view model also goes into the second closure.
        viewModel.updateExistingContentsIfNeeded(
            AccountPasswordViewModelPasswordValueChangeHandlerOnValueChangeDebouncedClosure1x1x1(value),
            AccountPasswordViewModelPasswordValueChangeHandlerOnValueChangeDebouncedClosure1x1x2(value, viewModel)
        )
    }
}
