/*
 * Builds the top bar of the edit-day screen as a composable function value. The factory at the
 * bottom captures the scroll state, system UI controller and activity in a body object. The
 * returned lambda forwards each screen state to that body, which draws TopAppBar with a title and
 * actions built from the activity.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState
import com.google.accompanist.systemuicontroller.SystemUiController

internal class KeyExchangeScheduleEditDayActivityScreenViewClosureBody(
    private val scrollState: ScrollState,
    private val systemUiController: SystemUiController,
    private val activity: KeyExchangeScheduleEditDayActivity
) {

    @Composable
    operator fun invoke(
        lastScreenState: ScreenState<KeyExchangeScheduleEditDayScreenContents>
    ) {
        // The screen state passed in is not read, so the bar depends only on the captured values.
        TopAppBar(title = KeyExchangeScheduleEditDayActivityScreenViewClosure1x1(activity),
            scrollState = scrollState,
            systemUiController = systemUiController,
            actions = KeyExchangeScheduleEditDayActivityScreenViewClosure1x2(activity))
    }
}

internal fun KeyExchangeScheduleEditDayActivityScreenViewClosure(scrollState: ScrollState, systemUiController: SystemUiController, activity: KeyExchangeScheduleEditDayActivity): @Composable (ScreenState<KeyExchangeScheduleEditDayScreenContents>) -> Unit {
    val body = KeyExchangeScheduleEditDayActivityScreenViewClosureBody(scrollState, systemUiController, activity)
    return { p1 -> body(p1) }
}
