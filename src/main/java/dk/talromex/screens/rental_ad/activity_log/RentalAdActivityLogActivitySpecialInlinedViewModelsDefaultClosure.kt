/*
 * Supplies a ViewModelProvider.Factory on demand by reading the activity's
 * defaultViewModelProviderFactory at each call, not at construction.
 */
package dk.talromex.screens.rental_ad.activity_log

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RentalAdActivityLogActivitySpecialInlinedViewModelsDefaultClosure(
    private val thisViewModels: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = thisViewModels.defaultViewModelProviderFactory
}
