/*
 * Supplies creation extras for a view model: the producer's result when a producer is given,
 * otherwise the activity's default creation extras.
 */
package dk.talromex.screens.datetimes

import androidx.lifecycle.viewmodel.CreationExtras

class MultiDatePickerActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisViewModels: androidx.activity.ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer, or one that returns null, falls back to the activity's defaults.
        return extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
    }
}
