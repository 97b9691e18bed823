package dk.talromex.screens.rental_contract.universal.steps.identity_verification

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

// Uses the given extras producer if it yields extras, otherwise the activity's defaults.
class RentalContractIdentityVerificationActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val viewModels: ComponentActivity
) : Lambda<CreationExtras>(0),
    Function0<CreationExtras> {
    /**
     * A null producer and a producer returning null are treated alike: both fall back to the
     * activity's default creation extras, so the result is never null.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: viewModels.defaultViewModelCreationExtras
    }
}
