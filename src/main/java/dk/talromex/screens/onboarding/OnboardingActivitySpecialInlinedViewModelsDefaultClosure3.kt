package dk.talromex.screens.onboarding

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the given extras producer if it yields extras, else the activity's default creation extras.
class OnboardingActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val thisViewModels: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A missing producer and a producer that returns null both fall back to the activity's
        // default extras.
        extrasProducer?.invoke()?.let { return it }
        return thisViewModels.defaultViewModelCreationExtras
    }
}
