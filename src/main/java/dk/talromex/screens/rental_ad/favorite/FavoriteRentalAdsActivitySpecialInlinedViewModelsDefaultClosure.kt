/*
 * Exposes an activity's default ViewModelProvider.Factory as a no-argument function usable as a
 * factory producer.
 */
package dk.talromex.screens.rental_ad.favorite

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default ViewModel provider factory.
 */
class FavoriteRentalAdsActivitySpecialInlinedViewModelsDefaultClosure(private val viewModels: ComponentActivity): Function0<ViewModelProvider.Factory> {
    /**
     * Reads the activity's property on each call, not at construction.
     */
    override fun invoke(): ViewModelProvider.Factory = viewModels.defaultViewModelProviderFactory
}
