/*
 * Supplies the activity's default ViewModelProvider.Factory as a no-argument function, reading it
 * from the owner each time it is invoked.
 */
package dk.talromex.screens.rental_ad.create

import kotlin.jvm.functions.Function0
import androidx.lifecycle.ViewModelProvider
import androidx.activity.ComponentActivity

class CreateRentalAdWebActivitySpecialInlinedViewModelsDefaultClosure(private val owner: ComponentActivity): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = owner.defaultViewModelProviderFactory
}
