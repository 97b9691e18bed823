package dk.talromex.screens.rental.reject

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the given extras producer, falling back to the activity's default creation extras.
class RentalRejectMessageActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val viewModelOwner: ComponentActivity
) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A producer that is absent or returns null both fall back to the activity defaults, so
        // the result is never null.
        return extrasProducer?.invoke() ?: viewModelOwner.defaultViewModelCreationExtras
    }
}
