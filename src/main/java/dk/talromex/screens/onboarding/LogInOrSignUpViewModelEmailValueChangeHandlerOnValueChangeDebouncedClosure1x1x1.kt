package dk.talromex.screens.onboarding

/**
 * Skips the update when the email already matches and nothing is pending, avoiding a redundant
 * state emission.
 */
internal class LogInOrSignUpViewModelEmailValueChangeHandlerOnValueChangeDebouncedClosure1x1x1(
    private val value: String,
) : suspend (LogInOrSignUpScreenContents) -> Boolean {
    // Updates only when the email differs or the input is still marked as in progress
    override suspend fun invoke(contents: LogInOrSignUpScreenContents): Boolean =
        value != contents.email || contents.userInputInProgress
}
