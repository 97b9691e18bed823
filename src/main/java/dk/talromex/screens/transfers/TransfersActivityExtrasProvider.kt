package dk.talromex.screens.transfers

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies ViewModel creation extras, preferring the optional producer and falling back to the
 * activity's defaults.
 */
internal class TransfersActivityExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val owner: ComponentActivity,
) : () -> CreationExtras {

    /**
     * The defaults are used both when no producer is given and when the producer returns null.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
}
