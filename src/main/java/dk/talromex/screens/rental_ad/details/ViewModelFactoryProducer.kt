/*
 * Supplies the activity's default view-model factory, reading it from the activity again on every
 * call.
 */
package dk.talromex.screens.rental_ad.details

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
