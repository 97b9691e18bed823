/*
 * Supplies the wrapped activity's ViewModelStore through a no-argument function.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RentalAdEditCalendarBlockActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    /**
     * Reads the store on each call, not once at construction.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
