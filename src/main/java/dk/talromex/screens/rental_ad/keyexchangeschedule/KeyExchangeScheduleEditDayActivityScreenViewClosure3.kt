/*
 * Draws the body of the edit-day screen once contents are available, mixing Compose with an XML
 * view binding. The returned lambda forwards the scaffold scope, padding and the state holding
 * contents to the body object. The body places the inflated layout in a scrolling column, then
 * shows the activity's bottom sheet for the same contents. The activity owns list setup, listeners
 * and rendering; this code only decides when each of them runs.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.databinding.ActivityKeyExchangeScheduleEditDayInnerContentsBinding
import dk.talromex.screens.ScreenState

internal class KeyExchangeScheduleEditDayActivityScreenViewClosure3Body(
    private val scrollState: ScrollState,
    private val activity: KeyExchangeScheduleEditDayActivity
) {

    @Composable
    operator fun invoke(
        screenScaffoldScope: BoxScope,
        innerPaddingModifier: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<KeyExchangeScheduleEditDayScreenContents>
    ) {
        val contents: KeyExchangeScheduleEditDayScreenContents = screenStateWithContents.contents
        // Padding is applied before verticalScroll, so the scaffold insets stay fixed while the
        // content scrolls inside them.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .background(TalroMexTheme.colors.backgroundPlain)
                .padding(paddingValues = innerPaddingModifier)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top
        ) {
            // factory runs when the view is first created, so list setup and listeners are
            // attached once. update runs after that and again on recomposition, re-rendering the
            // latest contents through showContents.
            AndroidViewBinding(
                factory = { inflater, parent, attachToParent ->
                    ActivityKeyExchangeScheduleEditDayInnerContentsBinding
                        .inflate(inflater, parent, attachToParent)
                        .also { activity.setupTimeIntervalsList(binding = it) }
                        .also { activity.setupListeners(binding = it) }
                },
                update = {
                    activity.showContents(binding = this, contents = contents)
                }
            )
        }
        // BottomSheet is resolved against the activity as receiver.
        with(receiver = activity) {
            BottomSheet(bottomSheetContent = contents.bottomSheetContent)
        }
    }
}

internal fun KeyExchangeScheduleEditDayActivityScreenViewClosure3(scrollState: ScrollState, activity: KeyExchangeScheduleEditDayActivity): @Composable (BoxScope, PaddingValues, ScreenState.ScreenStateWithContents<KeyExchangeScheduleEditDayScreenContents>) -> Unit {
    val body = KeyExchangeScheduleEditDayActivityScreenViewClosure3Body(scrollState, activity)
    return { p1, p2, p3 -> body(p1, p2, p3) }
}
