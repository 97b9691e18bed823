/*
 * Exposes an activity's ViewModelStore as a no-argument function usable as a store producer.
 */
package dk.talromex.screens.rental_ad.favorite

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the activity's ViewModel store.
 */
class FavoriteRentalAdsActivitySpecialInlinedViewModelsDefaultClosure2(private val viewModels: ComponentActivity): Function0<ViewModelStore> {
    /**
     * Fetched from the activity on every invoke.
     */
    override fun invoke(): ViewModelStore = viewModels.viewModelStore
}
