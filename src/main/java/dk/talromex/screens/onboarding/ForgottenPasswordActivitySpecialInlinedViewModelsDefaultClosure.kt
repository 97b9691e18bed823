/*
 * Returns the owning activity's default ViewModelProvider.Factory each time it is called, as a
 * zero-argument function that a view-model lookup can use.
 */
package dk.talromex.screens.onboarding

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.internal.Lambda

class ForgottenPasswordActivitySpecialInlinedViewModelsDefaultClosure(
    private val owner: ComponentActivity
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return owner.defaultViewModelProviderFactory
    }
}
