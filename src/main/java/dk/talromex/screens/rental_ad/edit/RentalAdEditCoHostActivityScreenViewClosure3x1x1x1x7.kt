/*
 * Maps a rental-ads option to its runtime Java class, so options of the same concrete class give
 * equal results.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost

internal object RentalAdEditCoHostActivityScreenViewClosure3x1x1x1x7 :
    Function1<RentalAdEditCoHost.Section.Element.RentalAds.Option, Any?> {
    override fun invoke(option: RentalAdEditCoHost.Section.Element.RentalAds.Option): Any? =
        option.javaClass
}
