/*
 * Each time it is invoked, returns the activity's default view model provider factory, giving lazy
 * view model lookup a way to get it.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Provides the default view model factory of the activity.
 */
@Suppress("ktlint")
class RentalAdEditCalendarDailyPriceActivitySpecialInlinedViewModelsDefaultClosure(
    private val viewModels: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        return viewModels.defaultViewModelProviderFactory
    }
}
