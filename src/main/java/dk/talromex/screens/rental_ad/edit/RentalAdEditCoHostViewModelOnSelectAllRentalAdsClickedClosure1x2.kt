/*
 * Handles a select-all click. It returns a copy of the contents whose updatedServerKeyValues is
 * copied and then edited by SelectAllRentalAdsEdit, which stores the server value of every given
 * option under serverKey.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost

internal class RentalAdEditCoHostViewModelOnSelectAllRentalAdsClickedClosure1x2(
    private val options: List<RentalAdEditCoHost.Section.Element.RentalAds.Option>,

    private val serverKey: String
) : suspend (RentalAdEditCoHostScreenContents) -> RentalAdEditCoHostScreenContents {
    override suspend fun invoke(contents: RentalAdEditCoHostScreenContents) =
        contents.copy(
            updatedServerKeyValues = with(RentalAdEditCoHostScreenContents.ServerKeyValues) {
                contents.updatedServerKeyValues.copy().edit(
                    SelectAllRentalAdsEdit(options, serverKey)
                )
            }
        )
}
