/*
 * Returns the activity's ViewModelStore when invoked, so the store is read at call time rather
 * than when this object is built.
 */
package dk.talromex.screens.users.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ProfileActivitySpecialInlinedViewModelsDefaultClosure2(private val viewModels: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = viewModels.viewModelStore
}
