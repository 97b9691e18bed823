package dk.talromex.screens.internal.keylessbluetooth

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default view model factory each time it is invoked, for building the
 * testing view model.
 */
class KeylessBluetoothTestingViewModelFactoryProducer(
    private val componentActivity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return componentActivity.defaultViewModelProviderFactory
    }
}
