/*
 * A no-argument function that returns the given ComponentActivity's default
 * ViewModelProvider.Factory, read afresh on every invocation rather than cached.
 */
package dk.talromex.screens.rental.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RentalSearchResultsActivitySpecialInlinedViewModelsDefaultClosure(
    private val thisViewModels: ComponentActivity
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory = thisViewModels.defaultViewModelProviderFactory
}
