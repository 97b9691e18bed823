/*
 * Hands the owning activity's default factory to code that expects a function which produces a
 * ViewModelProvider.Factory.
 */
package dk.talromex.screens.rental_contract.universal.steps.check_car_interior

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default view model provider factory.
 */
public class ViewModelFactoryProvider(
    private val owner: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Read on each call, not captured at construction.
        return owner.defaultViewModelProviderFactory
    }
}
