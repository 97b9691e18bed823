/*
 * Returns the wrapped activity's ViewModelStore on each call, so view models created through the
 * delegate are scoped to that activity.
 */
package dk.talromex.screens.users.ratings

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Supplies the activity's ViewModelStore to the viewModels delegate
class UserRatingsActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
