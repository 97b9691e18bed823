/*
 * Draws the log-in-or-sign-up screen's top bar as a function object that takes the screen state.
 * The state argument is ignored. The bar's main action does nothing, and its actions come from
 * LogInOrSignUpActivityScreenViewClosure1x1, built over the activity.
 */
package dk.talromex.screens.onboarding

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState

internal class LogInOrSignUpActivityScreenViewClosure(
    private val scrollState: ScrollState,
    private val systemUiController: SystemUiController,
    private val activity: LogInOrSignUpActivity
) : @Composable (ScreenState<LogInOrSignUpScreenContents>) -> Unit {

    @Composable
    override fun invoke(it: ScreenState<LogInOrSignUpScreenContents>) {
        TopAppBar(
            mainAction = {},
            scrollState = scrollState,
            systemUiController = systemUiController,
            actions = LogInOrSignUpActivityScreenViewClosure1x1(activity),
        )
    }
}
