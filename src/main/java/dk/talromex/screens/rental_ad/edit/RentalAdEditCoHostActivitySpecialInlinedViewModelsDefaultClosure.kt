/*
 * Wraps a ComponentActivity as a zero-argument function that yields its default
 * ViewModelProvider.Factory.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class RentalAdEditCoHostActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    // Read on each call rather than cached at construction.
    return this.activity.defaultViewModelProviderFactory
  }
}
