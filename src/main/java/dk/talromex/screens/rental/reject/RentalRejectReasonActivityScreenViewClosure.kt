package dk.talromex.screens.rental.reject

import androidx.compose.foundation.ScrollState as V_2
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState
import com.google.accompanist.systemuicontroller.SystemUiController as b_2

/* Top app bar of the reject reason screen */
internal class RentalRejectReasonActivityScreenViewClosure(
    private val scrollState: V_2,
    private val systemUiController: b_2,
    private val activity: RentalRejectReasonActivity
) : @Composable (ScreenState<RentalRejectReasonScreenContents>) -> Unit {
    /**
     * The screen state itself is not read.
     */
    @Composable
    override fun invoke(screenState: ScreenState<RentalRejectReasonScreenContents>) {
        TopAppBar(
            ComposableSingletonsRentalRejectReasonActivityKt.lambda_1,
            scrollState = scrollState,
            systemUiController = systemUiController,
            navigationIcon = RentalRejectReasonActivityScreenViewTopBarLambda(activity),
        )
    }
}
