package dk.talromex.screens.renter_validation

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState
import com.google.accompanist.systemuicontroller.SystemUiController as b_2

internal class ScreenViewContentLambda(private val systemUiController: b_2, private val activity: RenterValidationWebActivity) : @Composable (ScreenState<RenterValidationWebScreenContents>) -> Unit {
    @Composable
    override fun invoke(
        state: ScreenState<RenterValidationWebScreenContents>,
    ) {
        TopAppBar(
            systemUiController = systemUiController,
            navigationActions = ScreenViewTopBarActionsLambda(activity),
        )
    }
}
