/*
 * Click handler for the login button. It first clears focus from the fields, then launches
 * submitLogin in the given scope, so the click itself returns at once.
 */
package dk.talromex.screens.onboarding

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LoginClickAction(
    private val focusManager: FocusManager,
    private val actionScope: CoroutineScope,
    private val activity: LogInActivity,
    private val loading: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        focusManager.clearFocus()
        actionScope.launch { submitLogin(activity, loading) }
    }
}
