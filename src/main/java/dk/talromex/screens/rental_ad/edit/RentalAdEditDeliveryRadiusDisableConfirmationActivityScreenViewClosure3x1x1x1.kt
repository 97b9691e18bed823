/*
 * Key selector that maps each section element to its identifier; Compose lazy lists require
 * distinct keys, so duplicate identifiers fail.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius

internal object RentalAdEditDeliveryRadiusDisableConfirmationActivityScreenViewClosure3x1x1x1 :
    Function1<RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element, Any> {
    override operator fun invoke(element: RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element): Any =
        element.identifier
}
