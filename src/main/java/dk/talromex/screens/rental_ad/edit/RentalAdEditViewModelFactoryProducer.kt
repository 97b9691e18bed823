/*
 * Zero-argument function that returns the activity's default ViewModel factory, so it fits
 * wherever a factory producer lambda is expected.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RentalAdEditViewModelFactoryProducer(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    /**
     * The factory is read from the activity on each call.
     */
    override fun invoke(): ViewModelProvider.Factory = with(activity) {
        defaultViewModelProviderFactory
    }
}
