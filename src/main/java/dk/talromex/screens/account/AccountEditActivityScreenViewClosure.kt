/*
 * Builds the composable that draws the account screen's top app bar with a localized title and
 * back navigation. The factory captures the scroll state, system UI controller and activity in a
 * body object. It returns a lambda that forwards each screen state to that body, so every
 * recomposition reuses the same captured values.
 */
package dk.talromex.screens.account

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n

internal class AccountEditActivityScreenViewClosureBody(
    private val scrollState: ScrollState,
    private val systemUiController: SystemUiController,
    private val activity: AccountEditActivity,
) {
    @Composable
    operator fun invoke(state: ScreenState<AccountEditScreenContents>) {
        // The navigation actions are built from this activity, so the back action is tied to it.
        TopAppBar(
            title = { TopAppBarTitle(L10n.Account.title) },
            scrollState = scrollState,
            systemUiController = systemUiController,
            navigationActions = AccountEditTopBarActions(activity),
        )
    }
}

/**
 * Each call creates a new body and lambda; callers that need a stable instance across
 * recompositions must hold on to the result.
 */
internal fun AccountEditActivityScreenViewClosure(scrollState: ScrollState, systemUiController: SystemUiController, activity: AccountEditActivity): @Composable (ScreenState<AccountEditScreenContents>) -> Unit {
    val body = AccountEditActivityScreenViewClosureBody(scrollState, systemUiController, activity)
    return { p1 -> body(p1) }
}
