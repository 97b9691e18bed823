/*
 * Returns the activity's ViewModelStore each time it is invoked, so the store is read only when a
 * caller needs it.
 */
package dk.talromex.screens.notificationpreferences

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class NotificationPreferencesActivityViewModelStoreProducer(private val thisViewModels: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return thisViewModels.viewModelStore
    }
}
