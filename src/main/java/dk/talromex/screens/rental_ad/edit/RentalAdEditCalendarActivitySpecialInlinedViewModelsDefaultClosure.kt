/*
 * Hands out the activity's default view model factory each time it is called, wherever a
 * factory-producing lambda is expected.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RentalAdEditCalendarActivitySpecialInlinedViewModelsDefaultClosure(
    private val componentActivity: ComponentActivity,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        componentActivity.defaultViewModelProviderFactory

}
