/*
 * Edits one day of a key exchange schedule as a list of partial time intervals, which may be
 * incomplete, and saves that day to the backend. The initial state turns the day's intervals into
 * editable rows and computes an overlap flag from them. The edit handlers do not change state
 * themselves. Each one starts a coroutine and passes closure objects either to
 * updateExistingContentsIfNeeded or to launchWithStateSnapshotRequireContents. Saving keeps only
 * rows that convert to full intervals, sorts them, sends them, and folds the backend result into
 * two closures.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.PartialBackendTimeInterval
import dk.talromex.backend.model.domain.rental.KeyExchangeSchedule
import dk.talromex.backend.model.domain.rental.UpdateKeyExchangeSchedule
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toBackendTime
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toBackendTimeIntervalOption
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toKeyExchangeScheduleTimeInterval
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import java.time.LocalTime
import javax.inject.Inject
import kotlinx.coroutines.launch

class KeyExchangeScheduleEditDayViewModel @Inject constructor(
    internal val objectMapper: ObjectMapper,
) : ScreenViewModel<KeyExchangeScheduleEditDayScreenArgs, KeyExchangeScheduleEditDayScreenContents>() {
    /**
     * Holds the full generic type ScreenState<KeyExchangeScheduleEditDayScreenContents> for the
     * base class. A plain class object cannot carry that type argument because of erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<KeyExchangeScheduleEditDayScreenContents>> =
        KeyExchangeScheduleEditDayViewModelStateTypeReferenceClosure()

    override suspend fun createInitialState(): ScreenState<KeyExchangeScheduleEditDayScreenContents> {
        // A day with no intervals still gets one EMPTY row, so the editor starts with something to
        // fill in. Otherwise each interval's from and to times are converted with toBackendTime.
        val partialBackendTimeIntervals =
            if (args.day.intervals.isEmpty()) {
                listOf(PartialBackendTimeInterval.EMPTY)
            } else {
                args.day.intervals.map {
                    PartialBackendTimeInterval(
                        fromTime = it.fromTime.toBackendTime(),
                        toTime = it.toTime.toBackendTime(),
                    )
                }
            }

        // The overlap flag is computed from the same list that becomes the editable rows, so the
        // two agree from the first render.
        return ScreenState.ScreenStateWithContents.Updated(
            contents = KeyExchangeScheduleEditDayScreenContents(
                null,
                args.day,
                checkOverlappingIntervals(partialBackendTimeIntervals),
                partialBackendTimeIntervals,
            )
        )
    }

    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents {
            // The update-initiated state is set from the snapshot before the backend call starts.
            updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            val contents = it.contents
            val day = contents.day
            // Rows whose toBackendTimeIntervalOption returns null are dropped. For example, three
            // rows where one lacks a to time send only two intervals. The remaining intervals are
            // ordered by the comparator object and then converted to schedule intervals.
            val backendTimeIntervals = contents.partialTimeIntervals
                .mapNotNull { it.toBackendTimeIntervalOption() }
                .sortedWith(KeyExchangeScheduleEditDayViewModelOnActionButtonClickedInvokeSuspendInlinedSortedByClosure1x1())
                .map { it.toKeyExchangeScheduleTimeInterval() }

            // copy replaces only the intervals and keeps every other field of the day.
            val updatedDay = day.copy(intervals = backendTimeIntervals)
            // The request carries a list holding just this one day.
            val updateKeyExchangeSchedule = UpdateKeyExchangeSchedule(
                listOf(updatedDay)
            )
            // The first closure receives the snapshot taken at launch and the second receives the
            // updated day.
            with(RentalAdEndpoints) { backendClient.updateKeyExchangeSchedule(updateKeyExchangeSchedule) }
                .fold(
                    KeyExchangeScheduleEditDayViewModelOnActionButtonClickedClosure1x1(
                        this@KeyExchangeScheduleEditDayViewModel,
                        it,
                    ),
                    KeyExchangeScheduleEditDayViewModelOnActionButtonClickedClosure1x2(
                        this@KeyExchangeScheduleEditDayViewModel,
                        updatedDay,
                    ),
                )
        }
    }

    /**
     * Like the other edit handlers here, this one runs updateExistingContentsIfNeeded in a new
     * coroutine with two closure objects. Only the second closure is given this view model.
     */
    fun onAddTimeIntervalClicked() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                KeyExchangeScheduleEditDayViewModelOnAddTimeIntervalClickedClosure1x1(),
                KeyExchangeScheduleEditDayViewModelOnAddTimeIntervalClickedClosure1x2(this@KeyExchangeScheduleEditDayViewModel)
            )
        }
    }

    /**
     * Both closures receive the chosen availability.
     */
    fun onAvailabilityChanged(availability: KeyExchangeSchedule.Day.Availability) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                KeyExchangeScheduleEditDayViewModelOnAvailabilityChangedClosure1x1(availability),
                KeyExchangeScheduleEditDayViewModelOnAvailabilityChangedClosure1x2(availability)
            )
        }
    }

    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                KeyExchangeScheduleEditDayViewModelOnBottomSheetClosedClosure1x1(),
                KeyExchangeScheduleEditDayViewModelOnBottomSheetClosedClosure1x2()
            )
        }
    }

    /**
     * Opening a time picker works from a state snapshot that must already hold contents. The
     * clicked row and this view model go into the closure.
     */
    fun onPartialTimeIntervalFromTimeClicked(partialTimeInterval: PartialBackendTimeInterval) {
        viewModelScope.launchWithStateSnapshotRequireContents(
            block = KeyExchangeScheduleEditDayViewModelOnPartialTimeIntervalFromTimeClickedClosure(
                partialTimeInterval,
                this,
            )
        )
    }

    /**
     * id and side together pick which row and which end of it receive the selected time. All three
     * values and this view model are handed to the second closure.
     */
    fun onPartialTimeIntervalTimeSelected(
        side: KeyExchangeScheduleEditDayScreenContents.BottomSheetContent.TimePicker.Side,
        id: Int,
        time: LocalTime
    ) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                KeyExchangeScheduleEditDayViewModelOnPartialTimeIntervalTimeSelectedClosure1x1(),
                KeyExchangeScheduleEditDayViewModelOnPartialTimeIntervalTimeSelectedClosure1x2(
                    id,
                    side,
                    time,
                    this@KeyExchangeScheduleEditDayViewModel,
                )
            )
        }
    }

    /**
     * Mirrors the from-time handler, using the to-time closure instead.
     */
    fun onPartialTimeIntervalToTimeClicked(partialTimeInterval: PartialBackendTimeInterval) {
        viewModelScope.launchWithStateSnapshotRequireContents(
            block = KeyExchangeScheduleEditDayViewModelOnPartialTimeIntervalToTimeClickedClosure(
                partialTimeInterval,
                this,
            )
        )
    }

    fun onRemoveTimeIntervalClicked() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                KeyExchangeScheduleEditDayViewModelOnRemoveTimeIntervalClickedClosure1x1(),
                KeyExchangeScheduleEditDayViewModelOnRemoveTimeIntervalClickedClosure1x2(this@KeyExchangeScheduleEditDayViewModel)
            )
        }
    }

    // True when any two intervals overlap; intervals that cannot be converted are ignored.
    internal fun checkOverlappingIntervals(
        intervals: List<PartialBackendTimeInterval>,
    ): Boolean = intervals.withIndex().any { (index, intervalA) ->
        val option = intervalA.toBackendTimeIntervalOption()
        // Each row is compared only with the rows after it, so every pair is checked once, and an
        // empty or single-row list gives false. The comparisons are strict, so touching intervals
        // do not count. For 09:00–10:00 against 10:00–11:00, 09:00 is before 11:00, but 10:00 is
        // not after 10:00, so the result is false.
        intervals.drop(index + 1).any { intervalB ->
            val optionB = intervalB.toBackendTimeIntervalOption()

            option != null &&
                optionB != null &&
                option.fromTime.isBefore(optionB.toTime) &&
                option.toTime.isAfter(optionB.fromTime)
        }
    }
}
