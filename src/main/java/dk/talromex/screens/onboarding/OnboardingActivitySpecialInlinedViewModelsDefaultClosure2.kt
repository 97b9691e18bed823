package dk.talromex.screens.onboarding

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

// Supplies the activity's view model store to the viewModels delegate.
class OnboardingActivitySpecialInlinedViewModelsDefaultClosure2(private val thisViewModels: ComponentActivity) : () -> ViewModelStore {
    /**
     * Returns the activity's own store, so view models share the activity's lifetime rather than
     * this object's.
     */
    override fun invoke(): ViewModelStore {
        return thisViewModels.viewModelStore
    }
}
