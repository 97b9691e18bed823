/*
 * Builds the composable lambda that draws the activity log screen's top app bar from a
 * ScreenState. The factory creates one body holding the list state, system UI controller and
 * activity, and the returned lambda passes its two arguments on to that body. The title,
 * navigation icon and refresh click come from helper closures built from the log or the activity.
 */
package dk.talromex.screens.rental_ad.activity_log

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.components.composables.TextAction
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState

// Top app bar of the activity log screen; the refresh action only shows when the log has a title for it.
internal class RentalAdActivityLogActivityScreenViewClosureBody(
    private val lazyListState: LazyListState,
    private val systemUiController: SystemUiController,
    private val activity: RentalAdActivityLogActivity,
) {
    @Composable
    operator fun invoke(
        columnScope: ColumnScope,
        screenState: ScreenState<RentalAdActivityLogScreenContents>,
    ) {
        // Contents may be null, as the safe calls show; then the log is null, the title helper
        // gets null and the actions block draws nothing.
        val contents = screenState.contentsOrNull()
        val rentalAdActivityLog = contents?.rentalAdActivityLog
        TopAppBar(
            title = RentalAdActivityLogActivityScreenViewClosure1x1(rentalAdActivityLog),
            lazyListState = lazyListState,
            systemUiController = systemUiController,
            navigationIcon = RentalAdActivityLogActivityScreenViewClosure1x2(activity),
            actions = {
                rentalAdActivityLog?.refreshButtonTitle?.let {
                    TextAction(text = it, onClick = RentalAdActivityLogActivityScreenViewClosure1x3x1(activity))
                }
            },
        )
    }
}

internal fun RentalAdActivityLogActivityScreenViewClosure(lazyListState: LazyListState, systemUiController: SystemUiController, activity: RentalAdActivityLogActivity): @Composable (ColumnScope, ScreenState<RentalAdActivityLogScreenContents>) -> Unit {
    val body = RentalAdActivityLogActivityScreenViewClosureBody(lazyListState, systemUiController, activity)
    // The lambda captures a single body, so every call draws with the same list state, controller
    // and activity given to the factory.
    return { p1, p2 -> body(p1, p2) }
}
