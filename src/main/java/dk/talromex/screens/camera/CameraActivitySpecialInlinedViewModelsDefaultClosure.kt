/*
 * Supplies the activity's default ViewModel factory as a zero-argument function;
 * defaultViewModelProviderFactory is read from the held activity each time it is invoked.
 */
package dk.talromex.screens.camera

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CameraActivitySpecialInlinedViewModelsDefaultClosure(
    private val thisViewModels: ComponentActivity,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        thisViewModels.defaultViewModelProviderFactory
}
