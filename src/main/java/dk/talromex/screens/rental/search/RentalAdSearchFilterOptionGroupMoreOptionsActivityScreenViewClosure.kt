package dk.talromex.screens.rental.search

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState

/**
 * Top bar content for the screen; it ignores the screen state, so the bar looks the same in every
 * state.
 */
internal class RentalAdSearchFilterOptionGroupMoreOptionsActivityScreenViewClosure(
    private val lazyListState: LazyListState,
    private val systemUiController: SystemUiController,
    private val activity: RentalAdSearchFilterOptionGroupMoreOptionsActivity
) : @Composable (ScreenState<RentalAdSearchFilterOptionGroupMoreOptionsScreenContents>) -> Unit {

    @Composable
    override fun invoke(it: ScreenState<RentalAdSearchFilterOptionGroupMoreOptionsScreenContents>) {
        // Passing the list state lets the top bar react to scrolling of the same list the content
        // renders.
        TopAppBar(
            navigation = RentalAdSearchFilterOptionGroupMoreOptionsActivityScreenViewClosure1x1(activity),
            lazyListState = lazyListState,
            systemUiController = systemUiController,
            title = RentalAdSearchFilterOptionGroupMoreOptionsActivityScreenViewClosure1x2(activity),
            actions = ScreenViewTopBarActions(activity)
        )
    }
}
