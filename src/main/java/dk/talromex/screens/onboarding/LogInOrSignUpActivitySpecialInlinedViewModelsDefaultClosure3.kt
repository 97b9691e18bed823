package dk.talromex.screens.onboarding

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Lazily supplies creation extras for a view model; the explicit producer, when non-null, always
 * takes precedence over the activity defaults.
 */
class LogInOrSignUpActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisViewModels: ComponentActivity
) : () -> CreationExtras {
    // Uses the producer's extras if given, else the activity's default creation extras
    override fun invoke(): CreationExtras {
        // Elvis also falls back when the producer itself returns null.
        return extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
    }
}
