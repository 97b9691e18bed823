/*
 * Adapts the element content-type selector to an index by looking up that position in the captured
 * list; an out-of-range index throws.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius

class RentalAdEditDeliveryRadiusDisableConfirmationActivityScreenViewInvokeLambdaInlinedItemsClosure3x1x1x2(
    private val contentType: Function1<RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element, Any?>,
    private val items: List<RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
