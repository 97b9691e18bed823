/*
 * Supplies a ViewModelStore on demand, reading the given activity's viewModelStore at each call
 * rather than at construction.
 */
package dk.talromex.screens.rental_ad.activity_log

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RentalAdActivityLogActivitySpecialInlinedViewModelsDefaultClosure2(
    private val thisViewModels: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = thisViewModels.viewModelStore
}
