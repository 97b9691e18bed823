/*
 * Returns the activity's default ViewModelProvider.Factory on each call, wrapped as a Function0 so
 * the read waits until invoked.
 */
package dk.talromex.screens.notificationpreferences

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class NotificationPreferencesActivityViewModelFactoryProducer(private val thisViewModels: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return thisViewModels.defaultViewModelProviderFactory
    }
}
