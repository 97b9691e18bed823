/*
 * Returns the owning activity's ViewModel store, reading the property again on every call.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RentalAdCoHostsRolesDetailsActivitySpecialInlinedViewModelsDefaultClosure2(
    private val owner: ComponentActivity,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = owner.viewModelStore
}
