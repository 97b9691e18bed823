/*
 * Supplies the activity's ViewModelStore lazily, reading it at each invoke rather than at
 * construction.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RentalAdKeylessBluetoothActivitySpecialInlinedViewModelsDefaultClosure2(
    private val thisViewModels: ComponentActivity
) : (() -> ViewModelStore) {
    override fun invoke() = thisViewModels.viewModelStore
}
