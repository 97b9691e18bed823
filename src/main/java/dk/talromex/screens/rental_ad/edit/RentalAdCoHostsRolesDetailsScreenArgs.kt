/*
 * Screen arguments with no fields; as a data object it has one shared instance.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data object RentalAdCoHostsRolesDetailsScreenArgs : ScreenArgs
