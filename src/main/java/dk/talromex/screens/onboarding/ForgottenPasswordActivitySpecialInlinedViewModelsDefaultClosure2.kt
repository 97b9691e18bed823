/*
 * Returns the owning activity's ViewModelStore on each call, as a zero-argument function, so view
 * models obtained through it live in that store.
 */
package dk.talromex.screens.onboarding

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.internal.Lambda

class ForgottenPasswordActivitySpecialInlinedViewModelsDefaultClosure2(
    private val owner: ComponentActivity
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return owner.viewModelStore
    }
}
