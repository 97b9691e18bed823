package dk.talromex.screens.rental_ad.create

import kotlin.jvm.functions.Function0 as fd5
import androidx.lifecycle.ViewModelProvider as l2e
import androidx.activity.ComponentActivity as tc2

/**
 * Supplies the owner's default view-model provider factory each time it is invoked.
 */
class CreateRentalAdWebActivitySpecialInlinedViewModelsDefaultClosure(private val owner: tc2): fd5<l2e.Factory> {
    override fun invoke(): l2e.Factory = owner.defaultViewModelProviderFactory
}
