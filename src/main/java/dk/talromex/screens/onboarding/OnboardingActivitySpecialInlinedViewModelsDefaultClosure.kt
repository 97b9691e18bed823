package dk.talromex.screens.onboarding

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

// Supplies the activity's default view model factory to the viewModels delegate.
class OnboardingActivitySpecialInlinedViewModelsDefaultClosure(private val thisViewModels: ComponentActivity) : () -> ViewModelProvider.Factory {
    /**
     * Read on every call, so the factory is taken from the activity when the delegate asks for it.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return thisViewModels.defaultViewModelProviderFactory
    }
}
