/*
 * Supplies view model creation extras, preferring the optional caller producer.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class KeyExchangeSchedulesActivityCreationExtrasProducer(
    internal val extrasProducer: (() -> CreationExtras?)?,
    internal val viewModels: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Uses the activity's default extras when the producer is absent or returns null.
        return extrasProducer?.invoke() ?: viewModels.defaultViewModelCreationExtras
    }
}
