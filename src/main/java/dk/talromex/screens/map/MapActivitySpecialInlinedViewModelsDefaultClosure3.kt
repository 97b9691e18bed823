/*
 * Yields view-model creation extras: the producer's result when a producer exists and returns
 * non-null, otherwise the activity's default creation extras.
 */
package dk.talromex.screens.map

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MapActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val thisViewModels: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
}
