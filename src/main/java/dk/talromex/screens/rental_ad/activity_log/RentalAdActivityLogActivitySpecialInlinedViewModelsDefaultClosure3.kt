/*
 * Supplies CreationExtras on demand: calls the optional producer when one was given, and only when
 * it is null reads the activity's defaultViewModelCreationExtras.
 */
package dk.talromex.screens.rental_ad.activity_log

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class RentalAdActivityLogActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisViewModels: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: thisViewModels.defaultViewModelCreationExtras
    }
}
