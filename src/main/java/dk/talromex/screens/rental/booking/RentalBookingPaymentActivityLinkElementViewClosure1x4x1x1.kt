/*
 * Dismiss handler for the terms menu that empties the shared terms-link list, which leaves the
 * menu body nothing to render.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.RentalBookingPayment

import androidx.compose.runtime.MutableState

internal class RentalBookingPaymentActivityLinkElementViewClosure1x4x1x1(
    private val termsLinksDelegate: MutableState<List<RentalBookingPayment.Section.Element.Link.Action.Terms.TermsLink>>
) : () -> Unit {

    override fun invoke() {
        termsLinksDelegate.value = emptyList()
    }
}
