/*
 * Suspending transform that returns a copy of the screen contents. In that copy, the updated
 * server key values map serverKey to newValue of the option's serverValue. The value is written
 * into an edited copy of the updated server key values rather than assigned directly.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost

internal class RentalAdEditCoHostViewModelOnPermissionClickedClosure1x2(
    private val serverKey: String,
    private val option: RentalAdEditCoHost.Section.Element.Permissions.Option
) : suspend (RentalAdEditCoHostScreenContents) -> RentalAdEditCoHostScreenContents {
    override suspend fun invoke(contents: RentalAdEditCoHostScreenContents): RentalAdEditCoHostScreenContents =
        contents.copy(
            updatedServerKeyValues = with(RentalAdEditCoHostScreenContents.ServerKeyValues) {
                contents.updatedServerKeyValues.copy().edit {
                put(
                    serverKey,
                    newValue(option.serverValue)
                )
            } }
        )
}
