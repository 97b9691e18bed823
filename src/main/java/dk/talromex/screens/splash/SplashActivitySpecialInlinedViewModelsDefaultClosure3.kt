/*
 * Produces CreationExtras for view model creation: uses the given producer when one is present and
 * it returns extras, otherwise falls back to the activity's default creation extras.
 */
package dk.talromex.screens.splash

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SplashActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        val extras = if (extrasProducer != null) extrasProducer() else null
        return extras ?: activity.defaultViewModelCreationExtras
    }
}
