/*
 * Returns the given activity's viewModelStore, reading the property each time invoke runs rather
 * than keeping its own copy.
 */
package dk.talromex.screens.internal

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class InternalFeaturesActivitySpecialInlinedViewModelsDefaultClosure2(
    private val `$activity`: ComponentActivity,
) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore = `$activity`.viewModelStore
}
