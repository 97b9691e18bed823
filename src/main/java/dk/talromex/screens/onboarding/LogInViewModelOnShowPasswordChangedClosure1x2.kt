/*
 * Suspend function returning a copy of log-in screen contents with showPassword replaced by the
 * captured flag.
 */
package dk.talromex.screens.onboarding

internal class LogInViewModelOnShowPasswordChangedClosure1x2(
    private val showPassword: Boolean
) : suspend (LogInScreenContents) -> LogInScreenContents {

    override suspend fun invoke(contents: LogInScreenContents): LogInScreenContents =
        contents.copy(showPassword = showPassword)
}
