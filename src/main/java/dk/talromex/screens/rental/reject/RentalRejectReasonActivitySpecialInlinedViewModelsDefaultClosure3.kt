/*
 * Produces the creation extras used to build a view model, preferring the optional producer's
 * result and otherwise the activity's default extras.
 */
package dk.talromex.screens.rental.reject

import androidx.activity.ComponentActivity

import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.internal.Lambda

/* Uses the given extras producer, falling back to the activity's default creation extras */
class RentalRejectReasonActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        // A missing producer and a producer that returns null both fall back to the defaults, so
        // the result is never null.
        if (producer != null) {
            val extras = producer.invoke()
            if (extras != null) {
                return extras
            }
        }
        return activity.defaultViewModelCreationExtras
    }
}
