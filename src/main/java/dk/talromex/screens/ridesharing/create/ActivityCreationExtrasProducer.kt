/*
 * Produces creation extras for building a view model, preferring the optional producer's result
 * and otherwise using the activity's default extras. A missing producer and a producer that
 * returns null both end up at the activity's defaults.
 */
package dk.talromex.screens.ridesharing.create

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        return when (extrasProducer != null) {
             true -> {
                // Falls back to the activity's defaults when the producer yields nothing
                extrasProducer() ?: activity.defaultViewModelCreationExtras
            }
             else -> {
                activity.defaultViewModelCreationExtras
            }
        }
    }
}
