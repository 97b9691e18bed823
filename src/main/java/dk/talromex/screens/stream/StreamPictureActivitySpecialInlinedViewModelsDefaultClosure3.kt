/*
 * Supplies the CreationExtras used when creating view models: the result of extrasProducer when
 * one is given, otherwise the activity's defaultViewModelCreationExtras.
 */
package dk.talromex.screens.stream

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class StreamPictureActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val viewModelOwner: ComponentActivity,
) : () -> CreationExtras {
    /**
     * The producer returns a non-null value, so the fallback applies only when extrasProducer
     * itself is null.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: viewModelOwner.defaultViewModelCreationExtras
}
