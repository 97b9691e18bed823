/*
 * Wraps a ComponentActivity as a no-argument function that returns the activity's ViewModelStore
 * on each call.
 */
package dk.talromex.screens.rental_ad.damages

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RentalAdDamageReviewActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
