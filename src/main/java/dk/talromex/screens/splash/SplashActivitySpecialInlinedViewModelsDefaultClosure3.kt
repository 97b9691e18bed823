package dk.talromex.screens.splash

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras as a_2

class SplashActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> a_2)?,
    private val activity: ComponentActivity
) : () -> a_2 {
    override fun invoke(): a_2 {
        // Copies the property to a local value so the null check smart-casts before the call.
        val extrasProducer = extrasProducer
        // If there is no producer, or the producer returns null, the activity's default creation
        // extras are used.
        val extras = if (extrasProducer != null) extrasProducer() else null
        return extras ?: activity.defaultViewModelCreationExtras
    }
}
