package dk.talromex.screens.rental_ad.create

import unnamed.fd5
import unnamed.l2e
import unnamed.tc2

/**
 * Supplies the owner's default view-model provider factory each time it is invoked.
 */
class CreateRentalAdWebActivitySpecialInlinedViewModelsDefaultClosure(private val owner: tc2): fd5<l2e.b> {
    override fun invoke(): l2e.b = owner.getDefaultViewModelProviderFactory()
}
