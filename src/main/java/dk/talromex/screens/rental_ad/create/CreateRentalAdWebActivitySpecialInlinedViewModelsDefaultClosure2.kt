package dk.talromex.screens.rental_ad.create

import kotlin.jvm.functions.Function0 as fd5
import androidx.lifecycle.ViewModelStore as n2e
import androidx.activity.ComponentActivity as tc2

/**
 * Returns the owner's view-model store, read at each call.
 */
class CreateRentalAdWebActivitySpecialInlinedViewModelsDefaultClosure2(private val owner: tc2): fd5<n2e> {
    override fun invoke(): n2e = owner.viewModelStore
}
