/*
 * Wraps a ComponentActivity as a zero-argument function that returns the activity's
 * ViewModelStore.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class RentalAdEditCoHostActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
    // Each call reads the activity's store afresh.
    return this.activity.viewModelStore
  }
}
