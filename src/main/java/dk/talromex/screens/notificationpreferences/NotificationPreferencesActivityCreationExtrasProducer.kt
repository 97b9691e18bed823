/*
 * Supplies CreationExtras on demand: the optional producer is tried first, and the activity's
 * default extras are returned when it is missing.
 */
package dk.talromex.screens.notificationpreferences

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class NotificationPreferencesActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisViewModels: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            val extras = producer.invoke()
            // A null result from the producer also falls through to the defaults.
            if (extras != null) {
                return extras
            }
        }
        return thisViewModels.defaultViewModelCreationExtras
    }
}
