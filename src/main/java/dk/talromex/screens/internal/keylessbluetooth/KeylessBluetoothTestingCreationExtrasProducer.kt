package dk.talromex.screens.internal.keylessbluetooth

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Picks creation extras for the view model: the given producer's result, or else the activity's
 * defaults.
 */
class KeylessBluetoothTestingCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val componentActivity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Falls back to the defaults both when no producer is given and when the producer returns
        // null.
        return extrasProducer?.invoke() ?: componentActivity.defaultViewModelCreationExtras
    }
}
