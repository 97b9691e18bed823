/*
 * A no-argument function returning the given activity's ViewModelStore, read from the activity on
 * each invocation.
 */
package dk.talromex.screens.rental.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RentalSearchResultsActivitySpecialInlinedViewModelsDefaultClosure2(
    private val thisViewModels: ComponentActivity
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = thisViewModels.viewModelStore
}
