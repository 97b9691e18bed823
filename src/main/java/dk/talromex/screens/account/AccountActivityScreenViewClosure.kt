/*
 * Renders the account screen's top app bar for a screen state. It passes the shared scroll state
 * and system UI controller to TopAppBar and uses the red background color from the theme. The
 * activity is handed to AccountActivityScreenViewClosure1x1 to build the bar's custom content.
 */
package dk.talromex.screens.account

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState

internal class AccountActivityScreenViewClosure(
    private val scrollState: ScrollState,
    private val systemUiController: SystemUiController,
    private val activity: AccountActivity
) : @Composable (ScreenState<AccountScreenContents>) -> Unit {
    @Composable
    override fun invoke(state: ScreenState<AccountScreenContents>) {
        TopAppBar(
            // Navigation icon lambda hoisted by the Compose compiler from AccountActivity.kt
            navIcon = `ComposableSingletons$AccountActivityKt`.`lambda-1`,
            scrollState = scrollState,
            systemUiController = systemUiController,
            backgroundColor = TalroMexTheme.colors.backgroundRed20,
            customContent = AccountActivityScreenViewClosure1x1(activity)
        )
    }
}
