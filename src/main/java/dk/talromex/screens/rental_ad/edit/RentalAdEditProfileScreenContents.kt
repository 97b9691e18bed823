/*
 * Serializable screen contents whose model is a RentalAdEditOverview; the edit view's top bar
 * reads that model's header.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditOverview
import dk.talromex.screens.api.ApiScreenContents
import kotlinx.serialization.Serializable

@Serializable
data class RentalAdEditProfileScreenContents(
    override val model: RentalAdEditOverview,
) : ApiScreenContents<RentalAdEditOverview>
