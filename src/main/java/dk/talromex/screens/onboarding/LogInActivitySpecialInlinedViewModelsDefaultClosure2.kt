/*
 * Lazily supplies the activity's ViewModelStore, reading it again on every invocation rather than
 * when this object is built.
 */
package dk.talromex.screens.onboarding

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class  LogInActivitySpecialInlinedViewModelsDefaultClosure2(private val componentActivity: ComponentActivity) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return componentActivity.viewModelStore
    }
}
