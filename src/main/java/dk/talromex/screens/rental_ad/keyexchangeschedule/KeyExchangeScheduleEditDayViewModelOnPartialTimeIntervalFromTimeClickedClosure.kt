/*
 * Opens the "from" time picker for one partial interval of the edited day. It builds a TimePicker
 * sheet whose configuration takes the interval's list position, the interval's to time or end of
 * day as upper bound, start of day as lower bound, a one-minute block at the to time, and the
 * current from time or start of day. The new sheet is written into the view model's contents only
 * when it differs from the sheet already shown.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.model.domain.PartialBackendTimeInterval
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import dk.talromex.screens.ScreenState
import dk.talromex.screens.datetimes.TimePickerConfiguration
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeScheduleEditDayScreenContents.BottomSheetContent.TimePicker
import dk.talromex.utils.datetimes.DateAndTimeLocale
import kotlinx.coroutines.CoroutineScope

internal class KeyExchangeScheduleEditDayViewModelOnPartialTimeIntervalFromTimeClickedClosure(
    private val partialTimeInterval: PartialBackendTimeInterval,
    private val viewModel: KeyExchangeScheduleEditDayViewModel,
) : suspend (CoroutineScope, ScreenState.ScreenStateWithContents<KeyExchangeScheduleEditDayScreenContents>) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope,
        state: ScreenState.ScreenStateWithContents<KeyExchangeScheduleEditDayScreenContents>,
    ) {
        val fromTime = partialTimeInterval.fromTime ?: DateAndTimeConstants.START_OF_DAY_TIME
        val toTime = partialTimeInterval.toTime
        // Matching is by identity, so an equal but distinct copy is not found and the index is
        // then -1.
        val index = state.contents.partialTimeIntervals.indexOfFirst { it === partialTimeInterval }
        // With a to time of 10:00 the blocked list holds 10:00 to 10:01, while an open-ended
        // interval blocks nothing.
        val blockedIntervals = if (toTime != null) {
            listOf(BackendTimeInterval(toTime, toTime.plusMinutes(1L)))
        } else {
            emptyList()
        }
        val bottomSheetContent = TimePicker(
            TimePicker.Side.From,
            TimePickerConfiguration(
                DateAndTimeLocale.default,
                index,
                toTime ?: DateAndTimeConstants.END_OF_DAY_TIME,
                DateAndTimeConstants.START_OF_DAY_TIME,
                15,
                blockedIntervals,
                fromTime,
            ),
        )
        // The first lambda skips the update when an equal sheet is already open, and the second
        // stores the new sheet.
        viewModel.updateExistingContentsIfNeeded(
            { contents -> bottomSheetContent != contents.bottomSheetContent },
            { contents -> contents.copy(bottomSheetContent = bottomSheetContent) },
        )
    }
}
