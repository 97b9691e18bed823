/*
 * Builds the top bar content for the reject reason screen. The factory puts the scroll state, the
 * system UI controller and the activity into one body object. It then returns a one-argument
 * composable that passes its argument to that body.
 */
package dk.talromex.screens.rental.reject

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState
import com.google.accompanist.systemuicontroller.SystemUiController

/* Top app bar of the reject reason screen */
internal class RentalRejectReasonActivityScreenViewClosureBody(
    private val scrollState: ScrollState,
    private val systemUiController: SystemUiController,
    private val activity: RentalRejectReasonActivity
) {
    /**
     * The screen state itself is not read.
     */
    @Composable
    operator fun invoke(screenState: ScreenState<RentalRejectReasonScreenContents>) {
        // The screen state is ignored, so the bar is the same in every state. The close action
        // comes from the top bar lambda, built with the same activity.
        TopAppBar(
            ComposableSingletonsRentalRejectReasonActivityKt.lambda_1,
            scrollState = scrollState,
            systemUiController = systemUiController,
            navigationIcon = RentalRejectReasonActivityScreenViewTopBarLambda(activity),
        )
    }
}

internal fun RentalRejectReasonActivityScreenViewClosure(scrollState: ScrollState, systemUiController: SystemUiController, activity: RentalRejectReasonActivity): @Composable (ScreenState<RentalRejectReasonScreenContents>) -> Unit {
    val body = RentalRejectReasonActivityScreenViewClosureBody(scrollState, systemUiController, activity)
    // Every call of the returned function runs the same body instance, so all calls share the
    // captured scroll state and controller.
    return { p1 -> body(p1) }
}
