/*
 * Yields creation extras for a view model. It uses the producer's result when a producer is given
 * and returns non-null, and otherwise falls back to the activity's defaultViewModelCreationExtras.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class KeyExchangeScheduleEditDayActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
