package dk.talromex.screens.rental_contract.universal.steps.review_damage

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// Supplies the view model creation extras, falling back to the activity's defaults when no producer gives any.
class RentalContractReviewDamageActivitySpecialInlinedViewModelsDefaultClosure3(private val extrasProducer: (() -> CreationExtras?)?, private val thisViewModels: ComponentActivity):
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        var result: CreationExtras? = null
        if (extrasProducer != null) {
            // A producer may itself return null, which also falls through to the activity defaults
            // below.
            result = extrasProducer()
        }
        // Missing producer and null result are treated alike, so callers always get non-null
        // extras.
        return result ?: thisViewModels.defaultViewModelCreationExtras
    }
}
