/*
 * Wraps a ComponentActivity as a no-argument function that returns the activity's default
 * ViewModel factory when called.
 */
package dk.talromex.screens.rental_ad.damages

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RentalAdDamageReviewActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    /**
     * The factory is read from the activity on each call, not stored when this object is built.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
