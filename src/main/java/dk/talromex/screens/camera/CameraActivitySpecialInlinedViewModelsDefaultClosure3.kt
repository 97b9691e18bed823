package dk.talromex.screens.camera

import androidx.activity.ComponentActivity

import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Supplies creation extras for building view models. A null producer is allowed and means the
 * activity's default extras are always used.
 */
class CameraActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val thisViewModels: ComponentActivity,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    // Falls back to the activity's default extras when no producer is given or it yields null.
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: thisViewModels.defaultViewModelCreationExtras
}
