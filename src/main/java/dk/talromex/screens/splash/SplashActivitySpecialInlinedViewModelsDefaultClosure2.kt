/*
 * Supplies the activity's ViewModelStore when called, so view models obtained through it are
 * scoped to that activity.
 */
package dk.talromex.screens.splash

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SplashActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
