/*
 * Supplies the given activity's ViewModelStore whenever this no-argument function is called.
 */
package dk.talromex.screens.datetimes

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MultiDateSingleTimePickerActivitySpecialInlinedViewModelsDefaultClosure2(private val owner: ComponentActivity) :
    () -> ViewModelStore {
    /**
     * Reads the store anew on each call instead of capturing it at construction.
     */
    override fun invoke(): ViewModelStore = owner.viewModelStore
}
