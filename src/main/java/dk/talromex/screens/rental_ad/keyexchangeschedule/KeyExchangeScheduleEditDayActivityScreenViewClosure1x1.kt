/*
 * Builds the edit-day screen's top bar title as a composable lambda: the factory wraps the
 * activity in a body object, and the lambda hands the title scope to it.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.presentation.toPresentationString

/**
 * Top bar title slot: the name of the day being edited.
 */
internal class KeyExchangeScheduleEditDayActivityScreenViewClosure1x1Body(
    private val activity: KeyExchangeScheduleEditDayActivity
) {
    @Composable
    operator fun invoke(titleScope: TopAppBarTitleScope) {
        // The day comes from the view model's args rather than the screen state, so the title does
        // not depend on loading.
        titleScope.TopAppBarTitle(activity.viewModel.args.day.dayName.toPresentationString())
    }
}

internal fun KeyExchangeScheduleEditDayActivityScreenViewClosure1x1(activity: KeyExchangeScheduleEditDayActivity): @Composable (TopAppBarTitleScope) -> Unit {
    val body = KeyExchangeScheduleEditDayActivityScreenViewClosure1x1Body(activity)
    return { p1 -> body(p1) }
}
