/*
 * Produces CreationExtras for creating a view model, preferring a caller-given producer and
 * otherwise using the activity's defaults.
 */
package dk.talromex.screens.rental_ad.keylessstatus

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

public class RentalAdKeylessStatusActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val thisViewModel: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Falls back to the defaults both when no producer was given and when the producer returns
        // null.
        return extrasProducer?.invoke() ?: thisViewModel.defaultViewModelCreationExtras
    }
}
