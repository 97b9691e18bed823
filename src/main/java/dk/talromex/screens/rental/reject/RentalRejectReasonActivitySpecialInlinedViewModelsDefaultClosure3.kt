package dk.talromex.screens.rental.reject

import androidx.activity.ComponentActivity as h_2

import androidx.lifecycle.viewmodel.CreationExtras as a_2

import kotlin.jvm.internal.Lambda

/* Uses the given extras producer, falling back to the activity's default creation extras */
class RentalRejectReasonActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: Function0<a_2?>?,
    private val activity: h_2
) : Lambda<a_2>(0), Function0<a_2> {

    /**
     * Falls back to the activity's defaults both when no producer is given and when the producer
     * returns null.
     */
    override fun invoke(): a_2 {
        val producer = extrasProducer
        if (producer != null) {
            val extras = producer.invoke()
            if (extras != null) {
                return extras
            }
        }
        return activity.defaultViewModelCreationExtras
    }
}
