/*
 * Supplies the activity's default ViewModel factory on demand, reading it from the activity each
 * time it is invoked.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RentalAdKeylessBluetoothActivitySpecialInlinedViewModelsDefaultClosure(
    private val thisViewModels: ComponentActivity
) : (() -> ViewModelProvider.Factory) {
    override fun invoke() = thisViewModels.defaultViewModelProviderFactory
}
