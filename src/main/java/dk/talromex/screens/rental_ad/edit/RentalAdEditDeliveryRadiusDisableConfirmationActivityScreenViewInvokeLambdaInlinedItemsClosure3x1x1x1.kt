/*
 * Adapts the element key selector to an index: the element at that index in the captured list is
 * passed to the selector, and an out-of-range index throws.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius

class RentalAdEditDeliveryRadiusDisableConfirmationActivityScreenViewInvokeLambdaInlinedItemsClosure3x1x1x1(
    private val key: Function1<RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element, Any>,
    private val items: List<RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(items[index])
}
