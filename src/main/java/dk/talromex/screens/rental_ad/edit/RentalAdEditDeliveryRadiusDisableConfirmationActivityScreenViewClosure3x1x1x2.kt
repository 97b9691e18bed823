/*
 * Chooses a content type per section element, so lazy-list slots are reused only between elements
 * that render the same way.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius

internal object RentalAdEditDeliveryRadiusDisableConfirmationActivityScreenViewClosure3x1x1x2 :
    Function1<RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element, Any?> {
    // Content type of a list element: its class name, or the class name of an option's control.
    override operator fun invoke(it: RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element): Any? {
        if (it is RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Explanation
            || it is RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Title
        ) {
            return it::class.simpleName
        }
        if (it is RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Option) {
            // For example, two options whose controls share a class get the same type, and every
            // option without a control gets the fixed string.
            return it.control?.let { it::class.simpleName } ?: "option_element_no_control"
        }
        // This is reached only by an element kind not tested above, so a new element subclass
        // needs its own branch here.
        throw NoWhenBranchMatchedException()
    }
}
