package dk.talromex.screens.rental_ad.keyexchangeschedule

import dk.talromex.backend.model.domain.PartialBackendTimeInterval

internal class KeyExchangeScheduleEditDayViewModelOnAddTimeIntervalClickedClosure1x2(
    private val model: KeyExchangeScheduleEditDayViewModel
) : suspend (KeyExchangeScheduleEditDayScreenContents) -> KeyExchangeScheduleEditDayScreenContents {
    /**
     * Appends one new empty interval at the end (its own object, so a click finds this row and
     * not another empty one) and recomputes the overlap flag over the enlarged list, so the flag
     * never describes the old list.
     */
    override suspend operator fun invoke(contents: KeyExchangeScheduleEditDayScreenContents): KeyExchangeScheduleEditDayScreenContents =
        (contents.partialTimeIntervals + PartialBackendTimeInterval.EMPTY.copy())
            .let { timeIntervals ->
                contents.copy(
                    hasOverlappingIntervals = model.checkOverlappingIntervals(timeIntervals),
                    partialTimeIntervals = timeIntervals
                )
            }
}
