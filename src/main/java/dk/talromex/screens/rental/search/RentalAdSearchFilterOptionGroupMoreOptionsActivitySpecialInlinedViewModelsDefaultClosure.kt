/*
 * Returns the wrapped activity's default ViewModelProvider.Factory each time it is invoked, so the
 * factory is read at call time, not at construction.
 */
package dk.talromex.screens.rental.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class RentalAdSearchFilterOptionGroupMoreOptionsActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
