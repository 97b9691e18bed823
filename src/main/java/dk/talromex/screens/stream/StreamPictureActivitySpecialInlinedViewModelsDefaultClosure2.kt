/*
 * Supplies the activity's ViewModelStore, read on each invoke, so any view model obtained through
 * it lives in that activity's store.
 */
package dk.talromex.screens.stream

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class StreamPictureActivitySpecialInlinedViewModelsDefaultClosure2(private val viewModelOwner: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = viewModelOwner.viewModelStore
}
