package dk.talromex.screens.onboarding

import kotlinx.coroutines.CoroutineScope

// Stores the typed last name, clears its error and marks input as in progress.
internal class SignUpViewModelLastNameValueChangeHandlerOnValueChangeClosure1x1(
    private val model: SignUpViewModel,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs on every keystroke, so any earlier last-name error is dropped as soon as the user edits
     * the field.
     */
    override suspend fun invoke(updateScope: CoroutineScope) {
        // Writes when the text differs or the flag is still clear, so the first keystroke marks
        // input in progress even if the text is unchanged.
        model.updateExistingContentsIfNeeded({ value != it.lastName || it.userInputInProgress.not() },
                                             { it.copy(lastName = value, lastNameError = null, userInputInProgress = true) })
    }
}
