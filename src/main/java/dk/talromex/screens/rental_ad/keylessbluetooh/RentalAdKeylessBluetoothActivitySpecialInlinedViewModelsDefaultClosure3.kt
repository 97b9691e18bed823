/*
 * Gives the extras for ViewModel creation: the producer's result when a producer is given,
 * otherwise the activity's default extras.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class RentalAdKeylessBluetoothActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisViewModels: ComponentActivity
) : (() -> CreationExtras) {
    override fun invoke() = extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
}
