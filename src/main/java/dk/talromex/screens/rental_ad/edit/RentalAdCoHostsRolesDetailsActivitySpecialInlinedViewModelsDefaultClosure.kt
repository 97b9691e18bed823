/*
 * Returns the owning activity's default ViewModel factory, reading the property again on every
 * call.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RentalAdCoHostsRolesDetailsActivitySpecialInlinedViewModelsDefaultClosure(
    private val owner: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = owner.defaultViewModelProviderFactory
}
