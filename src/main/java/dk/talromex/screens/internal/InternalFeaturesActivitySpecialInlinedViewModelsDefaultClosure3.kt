/*
 * Returns the extras from $extrasProducer when that producer exists and yields non-null; a null
 * producer or a null result falls back to the activity's defaultViewModelCreationExtras.
 */
package dk.talromex.screens.internal

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class InternalFeaturesActivitySpecialInlinedViewModelsDefaultClosure3(
    private val `$extrasProducer`: Function0<CreationExtras?>?,
    private val `$activity`: ComponentActivity,
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras = `$extrasProducer`?.invoke() ?: `$activity`.defaultViewModelCreationExtras
}
