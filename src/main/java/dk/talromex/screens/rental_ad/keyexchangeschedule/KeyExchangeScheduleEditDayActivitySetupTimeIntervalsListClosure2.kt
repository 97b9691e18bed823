/*
 * Counterpart of the from-time callback: it hands the given partial time interval to
 * onPartialTimeIntervalToTimeClicked on the view model captured at construction.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import dk.talromex.backend.model.domain.PartialBackendTimeInterval
import kotlin.Unit

internal class KeyExchangeScheduleEditDayActivitySetupTimeIntervalsListClosure2(
    private val viewModel: KeyExchangeScheduleEditDayViewModel,
) : Function1<PartialBackendTimeInterval, Unit> {

    override fun invoke(partialTimeInterval: PartialBackendTimeInterval) {
        viewModel.onPartialTimeIntervalToTimeClicked(partialTimeInterval)
    }
}
