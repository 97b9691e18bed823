/*
 * Wraps an activity as a no-argument function that returns its ViewModelStore when called.
 */
package dk.talromex.screens.rental.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class RentalAdSearchFilterOptionGroupMoreOptionsActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The store is read at each call, not captured earlier.
        return activity.viewModelStore
    }
}
