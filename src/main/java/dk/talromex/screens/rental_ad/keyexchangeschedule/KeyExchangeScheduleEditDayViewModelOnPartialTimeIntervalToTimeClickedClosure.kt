/*
 * Handles a click on the end time of a partly filled time interval. It builds a time picker for
 * the To side and stores it as the screen's bottom sheet content. The picker is seeded from the
 * interval's own times and from its position in the contents' list.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.model.domain.PartialBackendTimeInterval
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import dk.talromex.screens.ScreenState
import dk.talromex.screens.datetimes.TimePickerConfiguration
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeScheduleEditDayScreenContents.BottomSheetContent
import dk.talromex.utils.datetimes.DateAndTimeLocale
import kotlinx.coroutines.CoroutineScope

internal class KeyExchangeScheduleEditDayViewModelOnPartialTimeIntervalToTimeClickedClosure(
    private val partialTimeInterval: PartialBackendTimeInterval,
    private val viewModel: KeyExchangeScheduleEditDayViewModel,
) : suspend (CoroutineScope, ScreenState.ScreenStateWithContents<KeyExchangeScheduleEditDayScreenContents>) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope,
        contents: ScreenState.ScreenStateWithContents<KeyExchangeScheduleEditDayScreenContents>,
    ) {
        val fromTime = partialTimeInterval.fromTime
        // Without an end time, start the picker at the interval's start time or at the start of the day
        val toTime = partialTimeInterval.toTime ?: fromTime ?: DateAndTimeConstants.START_OF_DAY_TIME
        // Matches by reference, so an equal but distinct copy is not found; indexOfFirst then
        // gives -1, which is passed on unchanged.
        val index = contents.contents.partialTimeIntervals.indexOfFirst { it === partialTimeInterval }
        // With fromTime set, the picker gets one one-minute interval from fromTime; without it,
        // that list is empty and START_OF_DAY_TIME stands in.
        val timePicker = BottomSheetContent.TimePicker(
            BottomSheetContent.TimePicker.Side.To,
            TimePickerConfiguration(
                DateAndTimeLocale.default,
                index,
                DateAndTimeConstants.END_OF_DAY_TIME,
                fromTime ?: DateAndTimeConstants.START_OF_DAY_TIME,
                15,
                fromTime?.let { listOf(BackendTimeInterval(fromTime, fromTime.plusMinutes(1))) } ?: emptyList(),
                toTime,
            ),
        )
        // The lambda changes only bottomSheetContent and leaves the intervals as they are.
        viewModel.updateExistingContentsIfNeeded(
            KeyExchangeScheduleEditDayViewModelOnPartialTimeIntervalToTimeClickedClosure1x1(timePicker),
            {
                it.copy(bottomSheetContent = timePicker)
            },
        )
    }
}
