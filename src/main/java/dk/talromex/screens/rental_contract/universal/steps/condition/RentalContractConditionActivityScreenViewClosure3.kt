/*
 * Builds the screen's top app bar as a composable lambda that takes a column scope and the current
 * screen state. The factory captures the list state, the system UI controller and the activity
 * once. Each time the lambda is called, the body gives the bar the list state and the controller,
 * a back navigation action built from the activity, and trailing actions built from the state it
 * was just given.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState

internal class RentalContractConditionActivityScreenViewClosure3Body(
    private val lazyListState: LazyListState,
    private val systemUiController: SystemUiController,
    private val activity: RentalContractConditionActivity
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope, screenState: ScreenState<RentalContractConditionScreenContents>) {
        // A new actions lambda is made on every call, so the top bar actions always see the screen
        // state passed in this time.
        return TopAppBar(
            // Title content shared from the activity's file
            title = ComposableSingletons.topAppBarTitle,
            lazyListState = lazyListState,
            systemUiController = systemUiController,
            navigationActions = ScreenViewNavigationAction(activity = activity),
            actions = ScreenViewTopBarActions(screenState = screenState, activity = activity)
        )
    }

}

internal fun RentalContractConditionActivityScreenViewClosure3(lazyListState: LazyListState, systemUiController: SystemUiController, activity: RentalContractConditionActivity): @Composable (ColumnScope, ScreenState<RentalContractConditionScreenContents>) -> Unit {
    val body = RentalContractConditionActivityScreenViewClosure3Body(lazyListState, systemUiController, activity)
    return { p1, p2 -> body(p1, p2) }
}
