package dk.talromex.screens.renter_validation

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState
import com.google.accompanist.systemuicontroller.SystemUiController as b_2

internal class ScreenViewContentLambdaBody(private val systemUiController: b_2, private val activity: RenterValidationWebActivity) {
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

internal fun ScreenViewContentLambda(systemUiController: b_2, activity: RenterValidationWebActivity): @Composable (ScreenState<RenterValidationWebScreenContents>) -> Unit {
    val body = ScreenViewContentLambdaBody(systemUiController, activity)
    return { p1 -> body(p1) }
}
