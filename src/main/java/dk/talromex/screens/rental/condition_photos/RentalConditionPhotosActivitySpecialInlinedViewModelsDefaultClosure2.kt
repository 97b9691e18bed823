/*
 * Hands out the activity's ViewModelStore through a no-argument function. The store is looked up
 * from the activity each time invoke runs.
 */
package dk.talromex.screens.rental.condition_photos

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.functions.Function0

import org.jetbrains.annotations.NotNull

class RentalConditionPhotosActivitySpecialInlinedViewModelsDefaultClosure2(
    private val viewModelsOwner: ComponentActivity
) : Function0<ViewModelStore> {
    @NotNull
    override fun invoke(): ViewModelStore = viewModelsOwner.viewModelStore
}
