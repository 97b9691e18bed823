package dk.talromex.screens.rental_ad.keyexchangeschedule

import dk.talromex.backend.model.domain.PartialBackendTimeInterval

internal class KeyExchangeScheduleEditDayViewModelOnAddTimeIntervalClickedClosure1x2(
    private val model: KeyExchangeScheduleEditDayViewModel
) : suspend (KeyExchangeScheduleEditDayScreenContents) -> KeyExchangeScheduleEditDayScreenContents {
    /**
     * Appends one empty interval at the end and recomputes the overlap flag over the enlarged
     * list, so the flag never describes the old list.
     */
    override suspend operator fun invoke(contents: KeyExchangeScheduleEditDayScreenContents): KeyExchangeScheduleEditDayScreenContents =
        (contents.partialTimeIntervals + PartialBackendTimeInterval.EMPTY)
            .let { timeIntervals ->
                contents.copy(
                    hasOverlappingIntervals = model.checkOverlappingIntervals(timeIntervals),
                    partialTimeIntervals = timeIntervals
                )
            }
}
