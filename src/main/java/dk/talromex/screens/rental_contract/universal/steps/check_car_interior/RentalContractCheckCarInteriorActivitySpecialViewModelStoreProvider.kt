/*
 * Lets the activity's view model store be passed where a function that returns a ViewModelStore is
 * expected.
 */
package dk.talromex.screens.rental_contract.universal.steps.check_car_interior

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the activity's view model store.
 */
public class ViewModelStoreProvider(
    private val owner: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.viewModelStore
    }
}
