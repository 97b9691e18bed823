/*
 * Maps a permissions option to its runtime Java class, so options of the same concrete class give
 * equal results.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost

internal object RentalAdEditCoHostActivityScreenViewClosure3x1x1x1x3 :
    Function1<RentalAdEditCoHost.Section.Element.Permissions.Option, Any?> {
    override fun invoke(option: RentalAdEditCoHost.Section.Element.Permissions.Option): Any? =
        option.javaClass
}
