/*
 * Each time it is invoked, returns the activity's view model store, which decides where created
 * view models are kept.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Provides the view model store of the activity.
 */
@Suppress("ktlint")
class RentalAdEditCalendarDailyPriceActivitySpecialInlinedViewModelsDefaultClosure2(
    private val viewModels: ComponentActivity,
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        return viewModels.viewModelStore
    }
}
