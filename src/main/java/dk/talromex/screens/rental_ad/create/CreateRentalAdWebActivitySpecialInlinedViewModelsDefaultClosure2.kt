package dk.talromex.screens.rental_ad.create

import unnamed.fd5
import unnamed.n2e
import unnamed.tc2

/**
 * Returns the owner's view-model store, read at each call.
 */
class CreateRentalAdWebActivitySpecialInlinedViewModelsDefaultClosure2(private val owner: tc2): fd5<n2e> {
    override fun invoke(): n2e = owner.getViewModelStore()
}
