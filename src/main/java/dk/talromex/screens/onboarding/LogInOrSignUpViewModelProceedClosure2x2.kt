/*
 * Success handler for a user check that reads the current contents snapshot and picks the log-in
 * or sign-up screen from the check's flow, passing along the entered email. In every branch it
 * then publishes the contents again as an Updated state.
 */
package dk.talromex.screens.onboarding

import dk.talromex.backend.model.domain.users.UserCheck
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState

internal class LogInOrSignUpViewModelProceedClosure2x2(
    private val model: LogInOrSignUpViewModel
) : suspend (UserCheck) -> Unit {
    override suspend fun invoke(check: UserCheck) {
        model.withStateSnapshotRequireContents { contents: ScreenState.ScreenStateWithContents<LogInOrSignUpScreenContents> ->
            when (check.flow) {
                UserCheck.Flow.LOGIN -> model.navigate(
                    ScreenNavigation.Start(
                        LogInScreenArgs(
                            contents.contents.email
                        )
                    )
                )

                // Sign-up starts with only the email, and its three other arguments are passed as
                // null.
                UserCheck.Flow.SIGNUP -> model.navigate(
                    ScreenNavigation.Start(
                        SignUpScreenArgs(
                            contents.contents.email,
                            null,
                            null,
                            null
                        )
                    )
                )

                // A missing flow navigates nowhere and shows the unknown-error message instead.
                null -> model.emitMessageErrorUnknown()
            }

            model.updateState(
                ScreenState.ScreenStateWithContents.Updated(
                    contents.contents
                )
            )
        }
    }
}
