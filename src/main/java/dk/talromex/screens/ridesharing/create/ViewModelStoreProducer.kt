/*
 * Function object that returns the given activity's ViewModelStore on every call, so callers can
 * put off reading the store until it is needed.
 */
package dk.talromex.screens.ridesharing.create

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val thisViewModels: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return this.thisViewModels.viewModelStore
    }
}
