/*
 * Builds the top-bar slot for the lock step. The factory at the bottom captures the scroll state,
 * the system UI controller and the activity in a body object. It then returns a two-argument
 * composable lambda that calls that body. On each call, the body reads the screen state's contents
 * and passes them, with the activity, to the actions slot. The navigation icon gets only the
 * activity.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState

internal class RentalContractLockGsmActivityScreenViewClosureBody(
    private val scrollState: ScrollState,
    private val systemUiController: SystemUiController,
    private val activity: RentalContractLockGsmActivity
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope, screenState: ScreenState<RentalContractLockGsmScreenContents>) {
        // This is read again on every recomposition, so the actions slot always gets whatever
        // contents the current screen state holds.
        val contents = screenState.contentsOrNull()
        TopAppBar(
            ComposableSingletonsRentalContractLockGsmActivityKt.`lambda-1`,
            scrollState,
            systemUiController = systemUiController,
            navigationIcon = RentalContractLockGsmActivityScreenViewClosure1x1(activity),
            actions = RentalContractLockGsmActivityScreenViewClosure1x2(contents, activity)
        )
    }
}

internal fun RentalContractLockGsmActivityScreenViewClosure(scrollState: ScrollState, systemUiController: SystemUiController, activity: RentalContractLockGsmActivity): @Composable (ColumnScope, ScreenState<RentalContractLockGsmScreenContents>) -> Unit {
    val body = RentalContractLockGsmActivityScreenViewClosureBody(scrollState, systemUiController, activity)
    return { p1, p2 -> body(p1, p2) }
}
