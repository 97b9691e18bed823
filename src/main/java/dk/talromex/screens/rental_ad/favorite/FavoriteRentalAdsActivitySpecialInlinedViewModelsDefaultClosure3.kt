package dk.talromex.screens.rental_ad.favorite

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies creation extras from the given producer, falling back to the activity's defaults.
 */
class FavoriteRentalAdsActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val viewModels: ComponentActivity,
): Function0<CreationExtras> {
    /**
     * A producer returning null falls back to the activity's defaults, the same as having no
     * producer at all.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: viewModels.defaultViewModelCreationExtras
}
