/*
 * Returns the activity's default ViewModelProvider.Factory whenever a view model factory is
 * requested.
 */
package dk.talromex.screens.renter_validation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelProviderFactoryProducer(private val owner: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return owner.defaultViewModelProviderFactory
    }
}
