/*
 * Produces the contents stored after debounced email input: the final value is kept and the
 * in-progress flag is cleared.
 */
package dk.talromex.screens.onboarding

internal class LogInOrSignUpViewModelEmailValueChangeHandlerOnValueChangeDebouncedClosure1x1x2(
    private val value: String,
) : suspend (LogInOrSignUpScreenContents) -> LogInOrSignUpScreenContents {
    override suspend fun invoke(contents: LogInOrSignUpScreenContents): LogInOrSignUpScreenContents =
        contents.copy(
            email = value,
            userInputInProgress = false,
        )
}
