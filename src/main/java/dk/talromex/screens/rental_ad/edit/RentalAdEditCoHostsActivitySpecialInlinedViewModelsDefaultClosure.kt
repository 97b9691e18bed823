/*
 * Returns the activity's default ViewModel factory on demand. The factory is read on each call,
 * not when this object is built.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RentalAdEditCoHostsActivitySpecialInlinedViewModelsDefaultClosure(private val componentActivity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return componentActivity.defaultViewModelProviderFactory
    }
}
