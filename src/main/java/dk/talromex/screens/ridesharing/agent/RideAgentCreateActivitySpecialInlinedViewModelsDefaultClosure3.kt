/*
 * Produces CreationExtras for view-model creation, preferring a caller-supplied producer and
 * otherwise using the activity's defaults.
 */
package dk.talromex.screens.ridesharing.agent

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class RideAgentCreateActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    /**
     * Falls back both when no producer was given and when the producer returns null.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
