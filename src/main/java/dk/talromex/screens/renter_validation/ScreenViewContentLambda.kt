/*
 * Turns the activity and a SystemUiController into a composable content lambda that takes the
 * screen state. The lambda draws a TopAppBar whose navigation actions come from
 * ScreenViewTopBarActionsLambda for the same activity.
 */
package dk.talromex.screens.renter_validation

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState
import com.google.accompanist.systemuicontroller.SystemUiController

internal class ScreenViewContentLambdaBody(private val systemUiController: SystemUiController, private val activity: RenterValidationWebActivity) {
    @Composable
    operator fun invoke(
        state: ScreenState<RenterValidationWebScreenContents>,
    ) {
        TopAppBar(
            systemUiController = systemUiController,
            navigationActions = ScreenViewTopBarActionsLambda(activity),
        )
    }
}

/**
 * Creates the body once per call to this function. The returned lambda forwards every state it
 * receives to that body.
 */
internal fun ScreenViewContentLambda(systemUiController: SystemUiController, activity: RenterValidationWebActivity): @Composable (ScreenState<RenterValidationWebScreenContents>) -> Unit {
    val body = ScreenViewContentLambdaBody(systemUiController, activity)
    return { p1 -> body(p1) }
}
