/*
 * Builds the identity verification screen's top app bar as a composable lambda. The factory
 * function captures the scroll state, system UI controller and activity in a body object. It then
 * returns a lambda that forwards the column scope and screen state to that body. The title comes
 * from a string resource. The navigation icon and actions are built from the activity, and the
 * actions also receive the current contents, which may be missing.
 */
package dk.talromex.screens.rental_contract.universal.steps.identity_verification

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dk.talromex.R
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState
import com.google.accompanist.systemuicontroller.SystemUiController
import androidx.compose.material3.Text

// Top app bar of the identity verification screen
internal class RentalContractIdentityVerificationActivityScreenViewClosureBody(
    private val scrollState: ScrollState,
    private val systemUiController: SystemUiController,
    private val activity: RentalContractIdentityVerificationActivity,
) {

    @Composable
    operator fun invoke(columnScope: ColumnScope, screenState: ScreenState<RentalContractIdentityVerificationScreenContents>) {
        // This value can be null while the screen state has no contents, and it is passed on
        // unchanged to the actions builder.
        val contents = screenState.contentsOrNull()

        TopAppBar(
            title = { Text(text = stringResource(id = R.string.screen_identity_verification_toolbar_title)) },
            scrollState = scrollState,
            systemUiController = systemUiController,
            navigationIcon = RentalContractIdentityVerificationActivityScreenViewClosure1x1(activity),
            actions = RentalContractIdentityVerificationActivityScreenViewClosure1x2(contents, activity),
        )
    }
}

internal fun RentalContractIdentityVerificationActivityScreenViewClosure(scrollState: ScrollState, systemUiController: SystemUiController, activity: RentalContractIdentityVerificationActivity): @Composable (ColumnScope, ScreenState<RentalContractIdentityVerificationScreenContents>) -> Unit {
    val body = RentalContractIdentityVerificationActivityScreenViewClosureBody(scrollState, systemUiController, activity)
    // The lambda only forwards to the body, so every call reuses the same captured scroll state,
    // controller and activity.
    return { p1, p2 -> body(p1, p2) }
}
