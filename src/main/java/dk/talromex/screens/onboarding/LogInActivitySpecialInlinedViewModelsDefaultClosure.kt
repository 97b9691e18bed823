/*
 * Lazily supplies the activity's default ViewModelProvider.Factory, reading it on each invocation
 * instead of capturing it at construction.
 */
package dk.talromex.screens.onboarding

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class  LogInActivitySpecialInlinedViewModelsDefaultClosure(private val componentActivity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
   override fun invoke(): ViewModelProvider.Factory {
        return componentActivity.defaultViewModelProviderFactory
    }
}
