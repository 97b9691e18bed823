package dk.talromex.screens.rental_ad.edit

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provides the view model creation extras, falling back to the activity's defaults.
 */
@Suppress("ktlint")
class RentalAdEditCalendarDailyPriceActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val viewModels: ComponentActivity,
) : () -> CreationExtras {
    /**
     * A null producer, or a producer returning null, both fall back to the activity's default
     * creation extras.
     */
    override operator fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: viewModels.defaultViewModelCreationExtras
    }
}
