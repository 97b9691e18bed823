/*
 * Builds the screen contents after a time interval is removed, with overlaps checked again.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

internal class KeyExchangeScheduleEditDayViewModelOnRemoveTimeIntervalClickedClosure1x2(
    private val viewModel: KeyExchangeScheduleEditDayViewModel,
) : suspend (KeyExchangeScheduleEditDayScreenContents) -> KeyExchangeScheduleEditDayScreenContents {

    override suspend fun invoke(
        contents: KeyExchangeScheduleEditDayScreenContents,
    ): KeyExchangeScheduleEditDayScreenContents {
        // Only the last interval goes; an empty list stays empty.
        val partialTimeIntervals = contents.partialTimeIntervals.dropLast(1)
        return contents.copy(
            hasOverlappingIntervals = viewModel.checkOverlappingIntervals(partialTimeIntervals),
            partialTimeIntervals = partialTimeIntervals,
        )
    }
}
