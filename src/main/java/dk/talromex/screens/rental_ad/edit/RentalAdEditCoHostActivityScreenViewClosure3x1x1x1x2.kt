/*
 * Maps a permissions option to its identifier, typed as Any. A single stateless object serves
 * every call.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost

internal object RentalAdEditCoHostActivityScreenViewClosure3x1x1x1x2 :
    Function1<RentalAdEditCoHost.Section.Element.Permissions.Option, Any> {
    override fun invoke(option: RentalAdEditCoHost.Section.Element.Permissions.Option): Any =
        option.identifier
}
