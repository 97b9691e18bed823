/*
 * Suspending predicate that returns true when the option's serverValue differs from the
 * ifStringOrNull result stored under serverKey. With no entry for serverKey, any non-null
 * serverValue returns true.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost

internal class RentalAdEditCoHostViewModelOnPermissionClickedClosure1x1(
    private val option: RentalAdEditCoHost.Section.Element.Permissions.Option,
    private val serverKey: String
) : suspend (RentalAdEditCoHostScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalAdEditCoHostScreenContents): Boolean =
        option.serverValue != contents.updatedServerKeyValues[serverKey]?.ifStringOrNull
}
