/*
 * Returns the activity's own view model store, so a view model fetched through it is scoped to
 * that activity.
 */
package dk.talromex.screens.selectpictureflow

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SelectPictureFlowActivityViewModelStoreProducer(
    private val thisViewModels: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return thisViewModels.viewModelStore
    }
}
