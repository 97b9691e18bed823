/*
 * An edit that selects everything. It stores the server values of all given options under
 * serverKey, in list order and whatever their selected flag, as one new value.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost

internal class SelectAllRentalAdsEdit(
    private val options: List<RentalAdEditCoHost.Section.Element.RentalAds.Option>,
    private val serverKey: String
) : (RentalAdEditCoHostScreenContents.ServerKeyValues) -> Unit {
    override fun invoke(
        serverKeyValues: RentalAdEditCoHostScreenContents.ServerKeyValues
    ) {
        serverKeyValues[serverKey] = serverKeyValues.newValue(
            options.map { it.serverValue }
        )
    }
}
