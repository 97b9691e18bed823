/*
 * Builds the composable that draws this screen's top app bar from a screen state. The factory
 * function puts the list state, system UI controller and activity into a body object. It returns a
 * one-argument lambda that forwards each call to that body's invoke. The body reads the details
 * from the state and passes them, with the list state, controller and activity, to TopAppBar.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState

internal class RentalAdCoHostsRolesDetailsActivityScreenViewClosureBody(
    private val lazyListState: LazyListState,
    private val systemUiController: SystemUiController,
    private val activity: RentalAdCoHostsRolesDetailsActivity,
) {

    @Composable
    operator fun invoke(
        screenState: ScreenState<RentalAdCoHostsRolesDetailsScreenContents>,
    ) {
        // When contentsOrNull() yields null, the details are null too, yet the bar is still drawn.
        val rentalAdCoHostsRolesDetails = screenState.contentsOrNull()?.rentalAdCoHostsRolesDetails
        TopAppBar(
            RentalAdCoHostsRolesDetailsActivityScreenViewClosure1x1(rentalAdCoHostsRolesDetails),
            lazyListState = lazyListState,
            systemUiController = systemUiController,
            navigationIcon = RentalAdCoHostsRolesDetailsActivityScreenViewClosure1x2(activity),
        )
    }
}

internal fun RentalAdCoHostsRolesDetailsActivityScreenViewClosure(lazyListState: LazyListState, systemUiController: SystemUiController, activity: RentalAdCoHostsRolesDetailsActivity): @Composable (ScreenState<RentalAdCoHostsRolesDetailsScreenContents>) -> Unit {
    val body = RentalAdCoHostsRolesDetailsActivityScreenViewClosureBody(lazyListState, systemUiController, activity)
    // Only the body is captured, so every invocation of the returned lambda reuses the same three
    // values.
    return { p1 -> body(p1) }
}
