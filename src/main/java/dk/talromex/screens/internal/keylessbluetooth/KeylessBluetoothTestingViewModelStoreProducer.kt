package dk.talromex.screens.internal.keylessbluetooth

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Returns the activity's own view model store, so view models kept there are scoped to that
 * activity.
 */
class KeylessBluetoothTestingViewModelStoreProducer(private val componentActivity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return componentActivity.viewModelStore
    }
}
