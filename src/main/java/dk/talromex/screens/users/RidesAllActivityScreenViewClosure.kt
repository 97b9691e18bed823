/*
 * Builds the composable slot that draws the screen's top app bar. The factory wraps its three
 * values in a body object and returns a lambda that passes the column scope and screen state on to
 * it. On each composition the body takes the contents, which may be null, from the state. It then
 * gives TopAppBar a title slot and a navigation slot, along with the list state and system UI
 * controller.
 */
package dk.talromex.screens.users

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState
import com.google.accompanist.systemuicontroller.SystemUiController
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.layout.ColumnScope

internal class RidesAllActivityScreenViewClosureBody(
    private val lazyListState: LazyListState,
    private val systemUiController: SystemUiController,
    private val activity: RidesAllActivity
) {

    @Composable
    operator fun invoke(
        columnScope: ColumnScope,
        screenState: ScreenState<RidesAllScreenContents>,
    ) {
        // Null until contents exist; the title slot then falls back to the title in the view
        // model's args.
        val screenStateContents = screenState.contentsOrNull()

        TopAppBar(
            title = RidesAllTitleContent(screenStateContents, activity),
            lazyListState = lazyListState,
            systemUiController = systemUiController,
            navigationActions = RidesAllNavigationContent(activity)
        )
    }
}

internal fun RidesAllActivityScreenViewClosure(lazyListState: LazyListState, systemUiController: SystemUiController, activity: RidesAllActivity): @Composable (ColumnScope, ScreenState<RidesAllScreenContents>) -> Unit {
    val body = RidesAllActivityScreenViewClosureBody(lazyListState, systemUiController, activity)
    return { p1, p2 -> body(p1, p2) }
}
