/*
 * Handles a click on a single rental-ad option. It returns a copy of the screen contents whose
 * updatedServerKeyValues comes from copy() and is then edited by a closure built from serverKey
 * and the clicked option.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost

internal class RentalAdEditCoHostViewModelOnRentalAdClickedClosure1x2(
    private val serverKey: String,
    private val option: RentalAdEditCoHost.Section.Element.RentalAds.Option
) : suspend (RentalAdEditCoHostScreenContents) -> RentalAdEditCoHostScreenContents {
    override suspend fun invoke(contents: RentalAdEditCoHostScreenContents) =
        contents.copy(
            updatedServerKeyValues = with(RentalAdEditCoHostScreenContents.ServerKeyValues) {
                // The edit runs on the result of copy(), not on contents.updatedServerKeyValues
                // itself, so the incoming contents object is not the one handed to edit.
                contents.updatedServerKeyValues.copy().edit(
                    RentalAdEditCoHostViewModelOnRentalAdClickedClosure1x2x1(
                        serverKey,
                        option
                    )
                )
            }
        )
}
