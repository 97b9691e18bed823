/*
 * Arguments for a rental-ad edit screen: implementers give rentalAdId and endpointPath, and
 * identifier always returns rentalAdId.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.domain.model.Identifiable
import dk.talromex.screens.api.ApiScreenArgs

interface BaseRentalAdEditProfileScreenArgs : ApiScreenArgs, Identifiable<Long> {
    val rentalAdId: Long
    override val endpointPath: String

    override val identifier: Long get() = rentalAdId
}
