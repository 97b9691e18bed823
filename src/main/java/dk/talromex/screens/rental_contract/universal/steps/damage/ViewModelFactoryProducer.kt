/*
 * Wraps the activity as a no-argument producer whose invoke returns the activity's default
 * ViewModel factory, read again on every call.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(
    private val componentActivity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return componentActivity.defaultViewModelProviderFactory
    }
}
