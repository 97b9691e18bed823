package dk.talromex.screens.transfers

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the activity's own ViewModelStore, so ViewModels obtained through it are scoped to that
 * activity.
 */
internal class TransfersActivityStoreProvider(
    private val owner: ComponentActivity,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore =
        owner.viewModelStore
}
