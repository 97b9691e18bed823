/*
 * Comparator used when sorting time intervals. It casts each element to BackendTimeInterval and
 * compares the converted start times.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions

// Orders time intervals by the minute of day of their start time.
class KeyExchangeScheduleEditDayViewModelOnActionButtonClickedInvokeSuspendInlinedSortedByClosure1x1<T> : Comparator<T> {

    /**
     * An element that is not a BackendTimeInterval throws ClassCastException despite the generic
     * T. Equal start minutes compare as zero.
     */
    override fun compare(o1: T, o2: T): Int =
        with(DateAndTimeConversionExtensions) {
            compareValues(
                (o1 as BackendTimeInterval).fromTime.toMinuteOfDay(),
                (o2 as BackendTimeInterval).fromTime.toMinuteOfDay()
            )
        }
}
