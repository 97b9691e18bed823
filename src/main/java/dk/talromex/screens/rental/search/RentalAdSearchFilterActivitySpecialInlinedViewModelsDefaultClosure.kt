/*
 * Returns the given activity's defaultViewModelProviderFactory on each invoke, for callers that
 * expect a function producing a factory.
 */
package dk.talromex.screens.rental.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RentalAdSearchFilterActivitySpecialInlinedViewModelsDefaultClosure(
    private val thisViewModels: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = thisViewModels.defaultViewModelProviderFactory
}
