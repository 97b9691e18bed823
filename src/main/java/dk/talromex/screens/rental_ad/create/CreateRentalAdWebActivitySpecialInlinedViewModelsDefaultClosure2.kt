/*
 * Supplies the activity's ViewModelStore as a no-argument function, reading the store from the
 * owner on every call.
 */
package dk.talromex.screens.rental_ad.create

import kotlin.jvm.functions.Function0
import androidx.lifecycle.ViewModelStore
import androidx.activity.ComponentActivity

class CreateRentalAdWebActivitySpecialInlinedViewModelsDefaultClosure2(private val owner: ComponentActivity): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = owner.viewModelStore
}
