/*
 * Defers access to the view model store. Each invoke reads viewModelStore from the wrapped
 * activity at that moment, not when this object is constructed.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

// Supplies the activity's view model store.
class RentalAdEditExtraEquipmentActivitySpecialInlinedViewModelsDefaultClosure2(
    private val thisViewModels: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = thisViewModels.viewModelStore
}
