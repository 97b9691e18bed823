/*
 * Hands out the activity's default view model factory on each call, read at call time rather than
 * at construction.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class KeyExchangeSchedulesActivityDefaultFactoryProducer(
    internal val viewModels: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return viewModels.defaultViewModelProviderFactory
    }
}
