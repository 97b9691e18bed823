/*
 * Renders the top of the login screen as a composable that takes the screen state. Each call draws
 * a divider tied to the given scroll state and then a spacing gap. It then draws a regular cell
 * with no divider, whose top content is built from the screen state, the current focus manager,
 * the coroutine scope, the activity and the loading flag.
 */
package dk.talromex.screens.onboarding

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.DividerOnScrollBottom
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenState

internal class  LogInActivityScreenViewClosure2(
    private val scrollState: ScrollState,
    private val actionScope: CoroutineScope,
    private val activity : LogInActivity,
    private val loadingState: MutableState<Boolean>
) : @Composable (ScreenState.ScreenStateWithContents<LogInScreenContents>) -> Unit {

    @Composable
    override fun invoke(screenStateWithContents: ScreenState.ScreenStateWithContents<LogInScreenContents>) {
        // This must be read during composition, because LocalFocusManager is a composition local
        // that resolves at this call site.
        val current = LocalFocusManager.current
        DividerOnScrollBottom(scrollState)
        Spacer(modifier = Modifier.height(height = SpacingTokens.spacing1))

        Cell(
            Cell.Style.Regular(),
            showDivider = false,
            topContent = LogInActivityScreenViewClosure2x1(screenStateWithContents, current, actionScope, activity, loadingState),
        )
    }
}
