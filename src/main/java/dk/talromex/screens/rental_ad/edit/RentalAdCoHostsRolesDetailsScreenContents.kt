/*
 * Serializable screen contents that wrap one RentalAdCoHostsRolesDetails value, so that type must
 * be serializable too.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdCoHostsRolesDetails
import dk.talromex.screens.ScreenContents
import kotlinx.serialization.Serializable

@Serializable
data class RentalAdCoHostsRolesDetailsScreenContents(
    val rentalAdCoHostsRolesDetails: RentalAdCoHostsRolesDetails
) : ScreenContents
