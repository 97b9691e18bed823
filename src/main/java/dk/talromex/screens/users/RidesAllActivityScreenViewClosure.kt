package dk.talromex.screens.users

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState
import com.google.accompanist.systemuicontroller.SystemUiController as b_2
import androidx.compose.foundation.lazy.LazyListState as z_2
import androidx.compose.runtime.Composer as l_2
import androidx.compose.runtime.internal.composableLambda

/**
 * Draws the top app bar for every screen state, loaded or not.
 */
internal class RidesAllActivityScreenViewClosure(
    private val lazyListState: z_2,
    private val systemUiController: b_2,
    private val activity: RidesAllActivity
) : Function3<ScreenState<RidesAllScreenContents>, l_2?, Int, Unit> {

    @Composable
    override fun invoke(
        screenState: ScreenState<RidesAllScreenContents>,
        composer: l_2?,
        int: Int
    ) {
        // Null until the screen state carries contents; the title slot handles that case itself.
        val screenStateContents = screenState.contentsOrNull()

        // The bar follows the same list state as the rides list, so its look can react to how far
        // the list has scrolled.
        TopAppBar(
            title = composableLambda(
                composer,
                548025574,
                true,
                RidesAllTitleContent(screenStateContents, activity)
            ),
            scrollTarget = lazyListState,
            systemUiController = systemUiController,
            navigationActions = composableLambda(
                composer,
                1707728434,
                true,
                RidesAllNavigationContent(activity)
            )
        )
    }
}
