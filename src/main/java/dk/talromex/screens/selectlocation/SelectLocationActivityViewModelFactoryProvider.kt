/*
 * Adapts an activity into a factory supplier returning its default ViewModelProvider.Factory on
 * each call.
 */
package dk.talromex.screens.selectlocation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SelectLocationActivityViewModelFactoryProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
