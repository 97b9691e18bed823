package dk.talromex.screens.rental_contract.universal.steps.bluetooth

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RentalContractBluetoothActivitySpecialInlinedViewModelsDefaultClosure2(
    private val thisViewModels: ComponentActivity,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Reading the store on each call ties the view model to this activity's store.
        return thisViewModels.viewModelStore
    }
}
