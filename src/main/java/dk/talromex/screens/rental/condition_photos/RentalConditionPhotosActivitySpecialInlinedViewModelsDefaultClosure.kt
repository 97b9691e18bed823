/*
 * Supplies the activity's default ViewModelProvider.Factory through a no-argument function. The
 * factory is read from the activity at each invoke, not stored when this object is built.
 */
package dk.talromex.screens.rental.condition_photos

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0

import org.jetbrains.annotations.NotNull

class RentalConditionPhotosActivitySpecialInlinedViewModelsDefaultClosure(
    private val viewModelsOwner: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    @NotNull
    override fun invoke(): ViewModelProvider.Factory = viewModelsOwner.defaultViewModelProviderFactory
}
