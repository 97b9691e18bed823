/*
 * Returns the activity's ViewModelStore on demand, read on each call rather than held from when
 * this object is built.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RentalAdEditCoHostsActivitySpecialInlinedViewModelsDefaultClosure2(private val componentActivity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return componentActivity.viewModelStore
    }
}
