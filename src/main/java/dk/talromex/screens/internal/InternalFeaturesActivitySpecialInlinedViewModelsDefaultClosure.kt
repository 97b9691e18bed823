/*
 * Returns the given activity's defaultViewModelProviderFactory, reading the property on every call
 * rather than storing the result.
 */
package dk.talromex.screens.internal

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class InternalFeaturesActivitySpecialInlinedViewModelsDefaultClosure(
    private val `$activity`: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory = `$activity`.defaultViewModelProviderFactory
}
