/*
 * Suspend callback that takes a new email string and has the view model rewrite its existing
 * screen contents with that email, its validated form and a cleared validation error.
 */
package dk.talromex.screens.account

import kotlinx.coroutines.CoroutineScope

internal class AccountEmailViewModelEmailValueChangeHandlerOnValueChangeDebouncedClosure1x1(
    private val viewModel: AccountEmailViewModel,
    private val value: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(updateScope: CoroutineScope) {
        viewModel.updateExistingContentsIfNeeded(
            scope = AccountEmailViewModelEmailValueChangeHandlerOnValueChangeDebouncedClosure1x1x1(value),
            contentsMapping = { contents ->
                contents.copy(
                    email = value,
                    validatedEmail = viewModel.validateEmail(value),
                    showValidationError = false
                )
            })
    }
}
