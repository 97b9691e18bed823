package dk.talromex.screens.rental_contract.universal.steps.bluetooth

import androidx.lifecycle.ViewModelProvider
import androidx.activity.ComponentActivity

class RentalContractBluetoothActivitySpecialInlinedViewModelsDefaultClosure(
    private val thisViewModels: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The activity's default factory is supplied lazily, each time the provider asks for it.
        return thisViewModels.defaultViewModelProviderFactory
    }
}
