/*
 * Builds the top bar for the multi-select filter screen. The factory wraps its inputs in a body
 * class and returns a composable lambda that delegates to it. When contentsOrNull yields null, the
 * body draws nothing. When there are contents, it passes the screen to the title closure and the
 * activity to the navigation-icon closure. It passes the contents, screen and activity to
 * TopAppBarActionsContent, and hands the list state and system UI controller on to TopAppBar.
 */
package dk.talromex.screens.users

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState
import com.google.accompanist.systemuicontroller.SystemUiController

internal class RentalsAllEditFilterMultiSelectActivityScreenViewClosureBody(
    private val lazyListState: LazyListState,
    private val systemUiController: SystemUiController,
    private val activity: RentalsAllEditFilterMultiSelectActivity,
) {
    @Composable
    operator fun invoke(
        columnScope: ColumnScope,
        screenState: ScreenState<RentalsAllEditFilterMultiSelectScreenContents>
    ) {
        screenState.contentsOrNull()?.let { contents ->
            val screen = contents.screen

            TopAppBar(
                title = RentalsAllEditFilterMultiSelectActivityScreenViewClosure1x1(screen),
                lazyListState = lazyListState,
                systemUiController = systemUiController,
                navigationIcon = RentalsAllEditFilterMultiSelectActivityScreenViewClosure1x2(activity),
                actions = TopAppBarActionsContent(contents, screen, activity)
            )
        }
    }
}

internal fun RentalsAllEditFilterMultiSelectActivityScreenViewClosure(lazyListState: LazyListState, systemUiController: SystemUiController, activity: RentalsAllEditFilterMultiSelectActivity): @Composable (ColumnScope, ScreenState<RentalsAllEditFilterMultiSelectScreenContents>) -> Unit {
    val body = RentalsAllEditFilterMultiSelectActivityScreenViewClosureBody(lazyListState, systemUiController, activity)
    return { p1, p2 -> body(p1, p2) }
}
