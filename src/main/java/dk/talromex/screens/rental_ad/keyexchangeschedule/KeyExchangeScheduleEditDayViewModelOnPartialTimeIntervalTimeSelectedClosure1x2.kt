/*
 * Applies a picked time to the partial interval at position id. The side decides whether the from
 * or to time is replaced, then withOrderedTime is applied. The interval is swapped into a copied
 * list, and the overlap flag is recomputed from that new list.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeScheduleEditDayScreenContents.BottomSheetContent.TimePicker

import java.time.LocalTime

internal class KeyExchangeScheduleEditDayViewModelOnPartialTimeIntervalTimeSelectedClosure1x2(
    private val id: Int,
    private val side: TimePicker.Side,
    private val time: LocalTime,
    private val viewModel: KeyExchangeScheduleEditDayViewModel,
) : suspend (KeyExchangeScheduleEditDayScreenContents) -> KeyExchangeScheduleEditDayScreenContents {

    override suspend fun invoke(
        contents: KeyExchangeScheduleEditDayScreenContents,
    ): KeyExchangeScheduleEditDayScreenContents {
        // id is used directly as a list index, so a value outside the list throws.
        val interval = contents.partialTimeIntervals[id]
        val updatedInterval = with(DateAndTimeExtraExtensions) {
            when (side) {
                TimePicker.Side.From -> {
                    interval.copy(fromTime = time).withOrderedTime()
                }
                TimePicker.Side.To -> {
                    interval.copy(toTime = time).withOrderedTime()
                }
            }
        }
        // A copy is changed so the list held by the incoming contents stays as it was.
        val partialTimeIntervals = contents.partialTimeIntervals.toMutableList()
        partialTimeIntervals[id] = updatedInterval
        return contents.copy(
            hasOverlappingIntervals = viewModel.checkOverlappingIntervals(partialTimeIntervals),
            partialTimeIntervals = partialTimeIntervals,
        )
    }
}
