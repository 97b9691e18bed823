/*
 * Builds the top bar composable for the co-host screen from the current screen state. The state
 * may not have contents yet, so the co-host data is read as nullable and passed as it is to the
 * title and actions builders. The navigation icon needs only the activity. The bar receives the
 * same list state as the content column.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyListState
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState

internal class RentalAdEditCoHostsActivityScreenViewClosureBody(
    private val lazyListState: LazyListState,
    private val systemUiController: SystemUiController,
    private val activity: RentalAdEditCoHostsActivity,
) {
    @Composable
    operator fun invoke(screenState: ScreenState<RentalAdEditCoHostsScreenContents>) {
        // This is null while the state holds no contents, and the title and actions builders
        // receive that null.
        val rentalAdEditCoHosts = screenState.contentsOrNull()?.rentalAdEditCoHosts
        TopAppBar(
            RentalAdEditCoHostsActivityScreenViewClosure1x1(rentalAdEditCoHosts),
            lazyListState = lazyListState,
            systemUiController = systemUiController,
            navigationIcon = RentalAdEditCoHostsActivityScreenViewClosure1x2(activity),
            actions = RentalAdEditCoHostsActivityScreenViewClosure1x3(rentalAdEditCoHosts, activity),
        )
    }
}

internal fun RentalAdEditCoHostsActivityScreenViewClosure(lazyListState: LazyListState, systemUiController: SystemUiController, activity: RentalAdEditCoHostsActivity): @Composable (ScreenState<RentalAdEditCoHostsScreenContents>) -> Unit {
    // The body is built once here, so the returned lambda uses the same list state, system UI
    // controller and activity on every call.
    val body = RentalAdEditCoHostsActivityScreenViewClosureBody(lazyListState, systemUiController, activity)
    return { p1 -> body(p1) }
}
