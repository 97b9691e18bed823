/*
 * Supplies the activity's view-model store, so view models created through it belong to that
 * activity.
 */
package dk.talromex.screens.rental_ad.details

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
