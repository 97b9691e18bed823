/*
 * Supplies creation extras for a ViewModel request, preferring the given producer over the
 * activity's defaults.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class RentalAdCoHostsRolesDetailsActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val owner: ComponentActivity,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The defaults are used both when no producer was given and when the producer returns
        // null.
        return extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
    }
}
