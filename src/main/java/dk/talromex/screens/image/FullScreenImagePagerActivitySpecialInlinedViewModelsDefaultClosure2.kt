/*
 * Wraps an activity as a function object, so a caller that needs a () -> ViewModelStore reads the
 * store on each call.
 */
package dk.talromex.screens.image

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the activity's view model store.
 */
class FullScreenImagePagerActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
