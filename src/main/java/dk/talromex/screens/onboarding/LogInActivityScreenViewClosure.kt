/*
 * Supplies the login screen's top bar, which has an empty title and a navigation slot holding the
 * back action from BackNavigationContent. The scroll state and system UI controller are passed
 * unchanged to TopAppBar.
 */
package dk.talromex.screens.onboarding

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState

internal class LogInActivityScreenViewClosureBody(
    private val scrollState: ScrollState,
    private val systemUiController: SystemUiController,
    private val activity: LogInActivity,
) {

    @Composable
    operator fun invoke(screenState: ScreenState<LogInScreenContents>) {
        TopAppBar(
            title = {},
            scrollState = scrollState,
            systemUiController = systemUiController,
            navigationActions = BackNavigationContent(activity),
        )
    }
}

internal fun LogInActivityScreenViewClosure(scrollState: ScrollState, systemUiController: SystemUiController, activity: LogInActivity): @Composable (ScreenState<LogInScreenContents>) -> Unit {
    val body = LogInActivityScreenViewClosureBody(scrollState, systemUiController, activity)
    return { p1 -> body(p1) }
}
